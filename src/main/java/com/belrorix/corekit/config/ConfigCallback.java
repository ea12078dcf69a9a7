/*
 * Handles the Retrofit outcome of a config fetch and reports it to the owning ConfigManager. A
 * transport failure, a null or unsuccessful response, an empty body, a null anywhere along
 * data.config.skateConfig.sampleRate, or an out-of-range rate each call notifyFailure. A usable
 * rate calls notifySuccess with it.
 */
package com.belrorix.corekit.config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ConfigCallback implements Callback {
    final ConfigManager owner;

    ConfigCallback(ConfigManager manager) {
        owner = manager;
    }

    public final void onFailure(Call call, Throwable th) {
        ConfigManager.notifyFailure(owner);
    }

    public final void onResponse(Call call, Response response) {
        if (response == null) {
            ConfigManager.notifyFailure(owner);
        } else if (!response.isSuccessful()) {
            ConfigManager.notifyFailure(owner);
        } else {
            ConfigEnvelope configEnvelope = (ConfigEnvelope) response.body();
            if (configEnvelope == null) {
                ConfigManager.notifyFailure(owner);
                return;
            }
            // Throws NullPointerException here if the owner is null, before any rate is read.
            owner.getClass();
            // Walks the nested body one level at a time, so a missing config or skateConfig gives
            // null rather than an exception.
            Double valueOf = (configEnvelope.getData() == null || ((ConfigResponse) configEnvelope.getData()).config == null || ((ConfigResponse) configEnvelope.getData()).config.skateConfig == null || ((ConfigResponse) configEnvelope.getData()).config.skateConfig.sampleRate == null) ? null : ((ConfigResponse) configEnvelope.getData()).config.skateConfig.sampleRate;
            // Only sample rates within [0, 1] are accepted.
            if (valueOf == null || valueOf.doubleValue() < 0.0d || valueOf.doubleValue() > 1.0d) {
                valueOf = null;
            }
            // For example, 0.25 reaches notifySuccess, while 1.5 or -0.1 were set to null above
            // and report failure; 0 and 1 themselves pass.
            if (valueOf == null) {
                ConfigManager.notifyFailure(owner);
            } else {
                ConfigManager.notifySuccess(owner, valueOf.doubleValue());
            }
        }
    }
}
