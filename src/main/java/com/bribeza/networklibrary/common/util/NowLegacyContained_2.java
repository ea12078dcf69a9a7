package com.bribeza.networklibrary.common.util;

import java.security.SecureRandom;

/**
 * Random text of letters and digits (the request cipher's IV header).
 */
public class NowLegacyContained_2 {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String WeakProtectVertically(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
