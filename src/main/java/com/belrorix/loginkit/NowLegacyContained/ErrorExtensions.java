package com.belrorix.loginkit.NowLegacyContained;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A POJO class representing the extensions field of {@link GraphQlError} JSON response.
 */
public class ErrorExtensions {

    /**
     * The error code under this extension.
     */
    @SerializedName("code")
    private String code;

    /**
     * @return Error code under this extension.
     */
    @Nullable
    public String getCode() {
        // Null when the error JSON had no "code" entry under extensions.
        return code;
    }
}
