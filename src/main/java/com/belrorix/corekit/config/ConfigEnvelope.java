/*
 * Gson wrapper for a response, with typed data and a list of errors; only the data has a getter.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigEnvelope<T> {
    @SerializedName("data")
    private T data;
    @SerializedName("errors")
    private List<ConfigError> errors;

    public final Object getData() {
        return data;
    }
}
