/*
 * Holds one fixed set of agent settings in public final fields. Code in this package fills it, for
 * example ConfigurationPreset.create, through a constructor that stores each of its 28 arguments
 * in the field of the same name. The constructor does no checks and makes no copies, so arrays and
 * key material stay shared with whoever passed them in. toString renders every field: arrays go
 * through Arrays.toString, and the two callback-style fields go through identityString.
 */
package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.EastSurfingDisables_2;
import com.dynatrace.android.agent.InputFramerBasketball_2;
import com.dynatrace.android.agent.comm.BloodCountryCervical_2;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManager;

/**
 * Contains the (minimum) configuration settings needed to run the agent.
 */
public class Configuration {
    public final String applicationId;
    public final String applicationIdEncoded;
    public final String beaconUrl;
    public final AgentMode mode;
    public final boolean certificateValidation;
    /**
     * May be null; ConfigurationPreset.create passes null here and for keyManagers.
     */
    public final KeyStore keyStore;
    /**
     * Printed by toString through Arrays.toString, which gives "null" for a null array.
     */
    public final KeyManager[] keyManagers;
    /**
     * ConfigurationPreset supplies 500 here.
     */
    public final int graceTime;
    /**
     * ConfigurationPreset supplies 1000 * 60 = 60000 here.
     */
    public final int waitTime;
    public final boolean sendEmptyAction;
    public final boolean namePrivacy;
    public final boolean applicationMonitoring;
    public final boolean activityMonitoring;
    public final boolean crashReporting;
    public final boolean webRequestTiming;
    /**
     * Stored as the caller's array, so later writes to that array show through this field; the
     * preset passes a shared zero-length array.
     */
    public final String[] monitoredDomains;
    public final String[] monitoredHttpsDomains;
    public final boolean hybridApp;
    public final boolean fileDomainCookies;
    public final boolean debugLogLevel;
    public final boolean autoStart;
    /**
     * Null when built by ConfigurationPreset.create; toString prints only its class and identity
     * hash.
     */
    public final BloodCountryCervical_2 communicationProblemListener;
    public final boolean userOptIn;
    /**
     * Read by StartupLoadBalancer.calculateOffset: true gives a random offset from -2 down to
     * -32768, false gives +1.
     */
    public final boolean startupLoadBalancing;
    public final InstrumentationFlavor instrumentationFlavor;
    /**
     * ConfigurationPreset.getSessionReplayComponentProvider returns null, so configurations built
     * by create carry null here.
     */
    public final EastSurfingDisables_2 sessionReplayComponentProvider;
    public final boolean rageTapDetectionEnabled;
    /**
     * Null when built by ConfigurationPreset.create; toString prints it through identityString.
     */
    public final InputFramerBasketball_2 autoUserActionModifier;

    /**
     * Constructs a configuration instance based on the information supplied in the argument list.
     */
    Configuration(String applicationId, String applicationIdEncoded,
                  String beaconUrl, AgentMode mode, boolean certificateValidation,
                  KeyStore keyStore, KeyManager[] keyManagers, int graceTime, int waitTime,
                  boolean sendEmptyAction, boolean namePrivacy, boolean applicationMonitoring,
                  boolean activityMonitoring, boolean crashReporting, boolean webRequestTiming,
                  String[] monitoredDomains, String[] monitoredHttpsDomains, boolean hybridApp,
                  boolean fileDomainCookies, boolean debugLogLevel, boolean autoStart,
                  BloodCountryCervical_2 communicationProblemListener, boolean userOptIn,
                  boolean startupLoadBalancing, InstrumentationFlavor instrumentationFlavor,
                  EastSurfingDisables_2 sessionReplayComponentProvider,
                  boolean rageTapDetectionEnabled,
                  InputFramerBasketball_2 autoUserActionModifier) {
        // Plain reference and value stores in parameter order; callers must pass arguments in
        // exactly this order, because many neighbouring booleans would compile silently if
        // swapped.
        this.applicationId = applicationId;
        this.applicationIdEncoded = applicationIdEncoded;
        this.beaconUrl = beaconUrl;
        this.mode = mode;
        this.certificateValidation = certificateValidation;
        this.keyStore = keyStore;
        this.keyManagers = keyManagers;
        this.graceTime = graceTime;
        this.waitTime = waitTime;
        this.sendEmptyAction = sendEmptyAction;
        this.namePrivacy = namePrivacy;
        this.applicationMonitoring = applicationMonitoring;
        this.activityMonitoring = activityMonitoring;
        this.crashReporting = crashReporting;
        this.webRequestTiming = webRequestTiming;
        this.monitoredDomains = monitoredDomains;
        this.monitoredHttpsDomains = monitoredHttpsDomains;
        this.hybridApp = hybridApp;
        this.fileDomainCookies = fileDomainCookies;
        this.debugLogLevel = debugLogLevel;
        this.autoStart = autoStart;
        this.communicationProblemListener = communicationProblemListener;
        this.userOptIn = userOptIn;
        this.startupLoadBalancing = startupLoadBalancing;
        this.instrumentationFlavor = instrumentationFlavor;
        this.sessionReplayComponentProvider = sessionReplayComponentProvider;
        this.rageTapDetectionEnabled = rageTapDetectionEnabled;
        this.autoUserActionModifier = autoUserActionModifier;
    }

    /**
     * Returns "null" for null, otherwise the class name, "@" and System.identityHashCode, so the
     * object's own toString is never called.
     */
    private static String identityString(Object obj) {
        return obj == null ? "null" : obj.getClass().getName() + "@" + System.identityHashCode(obj);
    }

    /**
     * Returns the same value as the public beaconUrl field.
     */
    public String getBeaconUrl() {
        return beaconUrl;
    }

    @Override
    public String toString() {
        // Log labels do not always match field names: applicationIdEncoded prints as appIdEncoded
        // and rageTapDetectionEnabled as isRageTapDetectionEnabled, which matters when searching
        // output. keyStore and sessionReplayComponentProvider use their own toString.
        return "Configuration{" +
                "applicationId='" + applicationId + '\'' +
                ", appIdEncoded='" + applicationIdEncoded + '\'' +
                ", beaconUrl='" + beaconUrl + '\'' +
                ", mode=" + mode +
                ", certificateValidation=" + certificateValidation +
                ", keyStore=" + keyStore +
                ", keyManagers=" + Arrays.toString(keyManagers) +
                ", graceTime=" + graceTime +
                ", waitTime=" + waitTime +
                ", sendEmptyAction=" + sendEmptyAction +
                ", namePrivacy=" + namePrivacy +
                ", applicationMonitoring=" + applicationMonitoring +
                ", activityMonitoring=" + activityMonitoring +
                ", crashReporting=" + crashReporting +
                ", webRequestTiming=" + webRequestTiming +
                ", monitoredDomains=" + Arrays.toString(monitoredDomains) +
                ", monitoredHttpsDomains=" + Arrays.toString(monitoredHttpsDomains) +
                ", hybridApp=" + hybridApp +
                ", fileDomainCookies=" + fileDomainCookies +
                ", debugLogLevel=" + debugLogLevel +
                ", autoStart=" + autoStart +
                ", communicationProblemListener=" + identityString(communicationProblemListener) +
                ", userOptIn=" + userOptIn +
                ", startupLoadBalancing=" + startupLoadBalancing +
                ", instrumentationFlavor=" + instrumentationFlavor +
                ", sessionReplayComponentProvider=" + sessionReplayComponentProvider +
                ", isRageTapDetectionEnabled=" + rageTapDetectionEnabled +
                ", autoUserActionModifier=" + identityString(autoUserActionModifier) +
                '}';
    }

}
