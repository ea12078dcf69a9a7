/*
 * Gson model for the data part of a config response.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse {
    @SerializedName("config")
    ConfigData config;
}
