/*
 * Holds a token read from the externalTransactionToken field of a JSON string; the constructor
 * throws JSONException if the string is not a JSON object, and a missing field yields an empty
 * string through optString.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import org.json.JSONException;
import org.json.JSONObject;

@ExperimentalApi
@KeepForSdk
public final class ExternalTransactionToken {
    private final String token;

    ExternalTransactionToken(String str) throws JSONException {
        String optString = new JSONObject(str).optString("externalTransactionToken");
        this.token = optString;
    }

    @NonNull
    public String getToken() {
        return this.token;
    }
}
