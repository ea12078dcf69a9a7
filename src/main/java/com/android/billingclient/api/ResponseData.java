/*
 * Immutable pair of an int response code and an optional debug message, set once in the
 * constructor and exposed through getters; the source-retained ResponseFlag annotation only names
 * the values 0 and 1.
 */
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ResponseData {
    private final int responseCode;
    @Nullable
    private final String debugMessage;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseFlag {
        public static final int ONE = 1;
        public static final int ZERO = 0;
    }

    public ResponseData(int responseCode, @Nullable String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    @Nullable
    public String getDebugMessage() {
        return this.debugMessage;
    }
}
