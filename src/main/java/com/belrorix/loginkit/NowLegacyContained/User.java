package com.belrorix.loginkit.NowLegacyContained;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The POJO class the represents the details of a user within the JSON response of a specific
 * GraphQL mutation or query.
 */
public class User {

    /**
     * The display name of the user.
     */
    @SerializedName("displayName")
    private String displayName;

    /**
     * An external ID of this user.
     */
    @SerializedName("externalID")
    private String externalId;

    /**
     * The ID token of this user.
     */
    @SerializedName("idToken")
    private String idToken;

    /**
     * Filled only when the query requested bitmoji fields, such as through BitmojiFields.
     * Otherwise it stays null.
     */
    @SerializedName("bitmoji")
    private BitmojiInfo bitmoji;

    /**
     * @return The user's display name.
     */
    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return The user's external id.
     */
    @Nullable
    public String getExternalId() {
        return externalId;
    }

    /**
     * @return The user's ID token.
     */
    @Nullable
    public String getIdToken() {
        return idToken;
    }

    /**
     * Null unless the response contained a "bitmoji" object for this user.
     */
    @Nullable
    public BitmojiInfo getBitmoji() {
        return bitmoji;
    }
}
