/*
 * Gson model for the config object, holding the skateConfig section.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class ConfigData {
    @SerializedName("skateConfig")
    SkateConfig skateConfig;
}
