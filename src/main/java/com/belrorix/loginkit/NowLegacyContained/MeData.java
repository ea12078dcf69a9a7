package com.belrorix.loginkit.NowLegacyContained;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A POJO class representing the "data" field of a successful JSON response. The response is strictly
 * bound to a GraphQL query that requested the value of the "me" field.
 */
public class MeData {

    /**
     * The "me" value of the response, capturing the raw data described by the "me" field of the
     * GraphQL endpoint.
     */
    @SerializedName("me")
    private User me;

    /**
     * @return User object for the target GraphQL endpoint. The raw object is referring to the
     * "me" field.
     */
    @Nullable
    public User getMe() {
        // Null when "me" was absent or null in "data". Callers must also check getData on the
        // response before reaching this.
        return me;
    }
}
