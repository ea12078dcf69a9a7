package com.belrorix.loginkit.NowLegacyContained;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The serialized names must match the field names that BitmojiFields puts into the query.
 */
public class BitmojiInfo {

    @SerializedName("twoDAvatarUrl")
    private String twoDAvatarUrl;

    @SerializedName("avatarID")
    private String avatarId;

    /**
     * @return The url of the user's 2D Bitmoji avatar.
     */
    @Nullable
    public String getTwoDAvatarUrl() {
        // Null when the query did not request twoDAvatarUrl or when the server omitted it.
        return twoDAvatarUrl;
    }

    /**
     * @return The id of the user's Bitmoji avatar.
     */
    @Nullable
    public String getAvatarId() {
        return avatarId;
    }
}
