/*
 * Holds two public integer code constants and has no behavior.
 */
package com.bribeza.base.auth;

public class AuthCodes {
    public static final int CODE_6 = 6;
    public static final int CODE_5 = 5;
}
