/*
 * Keeps one process-wide current session with its start time, last activity, id, failure count and
 * an enabled or disabled state. Static methods create or look up that single instance: getInstance
 * and getOrCreate build one lazily under a class lock, while create always replaces it and carries
 * over the deferred flag. checkSession, reached through touch, stamps activity and, on non-async
 * calls, ends a session whose pause or duration limit has passed, then continues with whatever
 * instance is current. configure decides once per session whether it is enabled, from a
 * parallelism value and a percentage sample.
 */
package com.dynatrace.android.agent.data;

import SwipeInputsSelected.EastCommonInfinity;

import com.dynatrace.android.agent.BloodCountryCervical_2;
import com.dynatrace.android.agent.DualWrittenRecently_2;
import com.dynatrace.android.agent.PairLinkingKilobytes_2;
import com.dynatrace.android.agent.PinchObservePlayback_2;
import com.dynatrace.android.agent.conf.MostMagentaInherently_2;
import com.dynatrace.android.agent.conf.NowLegacyContained_2;
import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.conf.WeakProtectVertically_2;

import java.util.Random;

public class Session {

    private static final String LOG_TAG = PinchObservePlayback_2.MostMagentaInherently + "Session";
    /**
     * isFailureThresholdReached turns true once incrementFailures has been called 20 times on this
     * session.
     */
    private static final int FAILURE_THRESHOLD = 20;
    static final int MAX_PERCENT = 100;
    /**
     * Static and package-visible, so code in this package can swap the factory whose generator
     * create hands to each new session.
     */
    static RandomFactory randomFactory = new RandomFactory();
    public final long startTime;
    /**
     * Volatile so the unlocked first check in getOrCreate and initIfNeeded sees a fully published
     * session.
     */
    private static volatile Session instance = null;
    private final NowLegacyContained_2 settings;
    private volatile long lastActivity;
    public int sendCount = 0;
    public String sessionId;
    private volatile int failures;
    /**
     * Stays -1 until configure stores the config's value there; only a value above zero lets the
     * session go on to sampling.
     */
    public int maxParallelism = -1;
    public String disabledReason = null;
    private Random random;
    public long lastUpdateTime;
    public long lastEventTime;

    /**
     * nextInt(outOf) yields 0 to outOf-1, so with outOf 100 and chancePercent 25 the values 0 to
     * 24 pass, 25 in 100. A chance of 0 never passes and 100 or more always passes.
     */
    private boolean isSampled(int outOf, int chancePercent) {
        return random.nextInt(outOf) < chancePercent;
    }

    private SessionState state = SessionState.CREATED;

    private boolean deferred = false;


    public void setDeferred(boolean deferred) {
        this.deferred = deferred;
    }

    private WeakProtectVertically_2 provider;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Deprecated
    public void setProvider(WeakProtectVertically_2 provider) {
        this.provider = provider;
    }

    public static Session touch(boolean async) {
        return checkSession(async, DualWrittenRecently_2.TreeJumpedRectangular());
    }

    public static Session checkSession(boolean async, long time) {
        Session session = getInstance();
        // Async callers skip the expiry check and only get their activity time recorded.
        if (!async) {
            MostMagentaInherently_2 settings = BloodCountryCervical_2.NodeSensorTransformed().RalbeZo();
            // the session ends after too long an inactivity or after its maximum duration
            boolean endedByPause = (session.lastActivity + settings.TelleRix()) < time;
            boolean endedByDuration = (session.startTime + settings.RalbeZo()) < time;
            if (endedByDuration || endedByPause) {
                // instance is read again after this call, so if the call replaced the singleton,
                // it is the newer session that takes over the old id and is returned.
                PairLinkingKilobytes_2.EndPolishNecessary(true, session.getProvider(), time);
                if (session.getSessionId() != null) {
                    instance.setSessionId(session.sessionId);
                    PairLinkingKilobytes_2.FinDisposeVolatile(instance);
                }
                session = instance;
            }
        }
        // Written without the forward-only check of updateLastActivity, so an older time here
        // moves lastActivity back.
        session.lastActivity = time;
        return session;
    }

    public long getDuration() {
        return (DualWrittenRecently_2.TreeJumpedRectangular() - startTime);
    }

    public Session(long startTime, Random random,
                    WeakProtectVertically_2 provider, NowLegacyContained_2 settings) {
        this.startTime = startTime;
        this.lastActivity = startTime;
        this.random = random;
        this.failures = 0;
        this.provider = provider;
        this.settings = settings;
    }

    public static Session createNow(WeakProtectVertically_2 provider) {
        long current = DualWrittenRecently_2.TreeJumpedRectangular();
        return create(provider, current);
    }

    public static Session create(WeakProtectVertically_2 provider, long startTime) {
        ServerConfiguration currentConfiguration = BloodCountryCervical_2.NodeSensorTransformed().DalbeVel();
        // Reads the outgoing session's deferred flag so the replacement keeps it unless the caller
        // sets it afterwards, as createDeferred and initIfNeeded do.
        boolean wasDeferred = (instance != null) && instance.isDeferred();
        // Replaces the singleton without taking the class lock, so a direct create call always
        // starts a fresh session.
        instance = new Session(startTime, randomFactory.createRandom(), provider, currentConfiguration.MemFactoryDecompress());
        instance.setDeferred(wasDeferred);
        return instance;
    }

    public static void createDeferred(WeakProtectVertically_2 provider, boolean deferred) {
        create(provider, DualWrittenRecently_2.TreeJumpedRectangular()).setDeferred(deferred);
    }

    public NowLegacyContained_2 getSettings() {
        return settings;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isConfigApplied() {
        return state.isConfigurationApplied();
    }

    public boolean isDeferred() {
        return deferred;
    }

    public static Session getInstance() {
        // Falls back to the default provider constant when no session exists yet.
        return (instance != null) ? instance : getOrCreate(WeakProtectVertically_2.BloodCountryCervical);
    }

    public static Session getOrCreate(WeakProtectVertically_2 provider) {
        if (instance == null) {
            // Double-checked: the second test under the lock stops two threads from both creating
            // a session.
            synchronized (Session.class) {
                if (instance == null) {
                    return Session.createNow(provider);
                }
            }
        }
        return instance;
    }

    public static Session peekInstance() {
        return instance;
    }

    public static void initIfNeeded(WeakProtectVertically_2 provider, boolean isDeferred) {
        if (instance == null) {
            synchronized (Session.class) {
                if (instance == null) {
                    Session.createNow(provider).setDeferred(isDeferred);
                }
            }
        }
    }

    public boolean isFailureThresholdReached() {
        return failures >= FAILURE_THRESHOLD;
    }

    public WeakProtectVertically_2 getProvider() {
        return provider;
    }

    /**
     * Applies configuration to session and decides whether the session is enabled.
     */
    public void configure(ServerConfiguration config) {
        // Runs only from CREATED, so a second call keeps the first outcome.
        if (state != SessionState.CREATED) {
            return;
        }

        boolean enabled = false;
        // Assigns maxParallelism as a side effect of the test, so it is stored even when it
        // disables the session.
        if ((maxParallelism = config.NikeCosmicCollapsed()) > 0) {
            enabled = true;
        } else if (PinchObservePlayback_2.NeedTransitSelection) {
            EastCommonInfinity.NikeCosmicCollapsed(LOG_TAG, "Session disabled by overload prevention (mp=0)");
        }

        if (enabled) {
            // The config's value is read as a percentage of sessions to keep; for example 30 keeps
            // a session when the draw is 0 to 29.
            enabled = isSampled(MAX_PERCENT, config.EndsNumbersRational());
            if (!enabled && PinchObservePlayback_2.NeedTransitSelection) {
                EastCommonInfinity.NikeCosmicCollapsed(LOG_TAG, "Session disabled by traffic control: tc=" + config.EndsNumbersRational());
            }
        }
        state = enabled ? SessionState.ENABLED : SessionState.DISABLED;
    }

    public boolean isActive() {
        return state.isActive();
    }

    public synchronized void updateLastActivity(long time) {
        // Only moves forward, so a late report with an older time cannot shorten the pause
        // measured by checkSession.
        if (time > lastActivity) {
            lastActivity = time;
        }
    }

    public void incrementFailures() {
        failures++;
    }

    public String getSessionId() {
        return sessionId;
    }

}
