/*
 * Gson model for skateConfig, holding a sampleRate that may be null.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class SkateConfig {
    @SerializedName("sampleRate")
    Double sampleRate;
}
