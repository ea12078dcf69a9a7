/*
 * Single callback interface whose onCallback takes no arguments and returns nothing.
 */
package com.bribeza.base.auth;

public interface AuthCallback {
    void onCallback();
}
