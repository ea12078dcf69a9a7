/*
 * Loads a sample rate through ConfigService, keeps it in SharedPreferences and hands it to waiting
 * listeners. The state field controls addListener. When the rate is loaded, the stored value goes
 * straight to the listener. Otherwise the listener is queued, and only the first one queued starts
 * a request. ConfigCallback later calls notifySuccess or notifyFailure, which call every queued
 * listener while holding the lock and then clear the queue. Failure resets the state to 1, so the
 * next addListener fetches again.
 */
package com.belrorix.corekit.config;

import android.content.SharedPreferences;

import com.belrorix.corekit.internal.i;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigManager {
    private ConfigService service;
    private SharedPreferences preferences;
    /**
     * Holds only listeners added before a result arrived; it is emptied after each success or
     * failure.
     */
    private ArrayList listeners = new ArrayList();
    // 1 = not loaded, 2 = request in flight, 3 = loaded
    private int state = 1;

    public ConfigManager(ConfigService configService, SharedPreferences sharedPreferences) {
        service = configService;
        preferences = sharedPreferences;
    }

    static void notifyFailure(ConfigManager manager) {
        synchronized (manager) {
            manager.state = 1;
            Iterator it = manager.listeners.iterator();
            while (it.hasNext()) {
                ((ConfigListener) it.next()).onFailure();
            }
            manager.listeners.clear();
        }
    }

    static void notifySuccess(ConfigManager manager, double sampleRate) {
        synchronized (manager) {
            // The rate is saved as a float, so addListener later returns it at float precision.
            manager.preferences.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) sampleRate).apply();
            manager.state = 3;
            Iterator it = manager.listeners.iterator();
            while (it.hasNext()) {
                ((ConfigListener) it.next()).onSuccess(sampleRate);
            }
            manager.listeners.clear();
        }
    }

    public final synchronized void addListener(ConfigListener listener) {
        synchronized (this) {
            if (state == 3) {
                try {
                    // The value is read back with a default of 0.0. If the key holds a non-float,
                    // the ClassCastException is swallowed and this listener gets no callback at
                    // all.
                    listener.onSuccess((double) preferences.getFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", 0.0f));
                } catch (ClassCastException e) {
                }
            } else {
                listeners.add(listener);
                // A listener added while a request is in flight is only queued, so there is at
                // most one fetch at a time.
                if (state != 2) {
                    state = 2;
                    a helper = new a();
                    service.fetchConfig(new i(helper)).enqueue(new ConfigCallback(this));
                }
            }
        }
    }

    /**
     * Values outside [0, 1] are ignored without notice. The state is not changed, so addListener
     * still fetches while the state is not 3.
     */
    public final void setSampleRate(double rate) {
        boolean isValidRate;
        if (rate < 0.0d || rate > 1.0d) {
            isValidRate = false;
        } else {
            isValidRate = true;
        }
        if (isValidRate) {
            preferences.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) rate).apply();
        }
    }
}
