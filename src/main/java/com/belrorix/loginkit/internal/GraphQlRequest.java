/*
 * Serializable request body that Gson writes with the query text under "query" and the optional
 * variables map under "variables".
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class GraphQlRequest implements Serializable {

    @SerializedName("query")
    private final String query;
    @SerializedName("variables")
    private final Map<String, Object> variables;

    /**
     * The map may be null and is stored by reference, not copied.
     */
    public GraphQlRequest(@NonNull final String str, @Nullable final Map<String, Object> map) {
        this.query = str;
        this.variables = map;
    }
}
