/*
 * Shared string tokens for building and splitting tags, headers and log text, plus three mutable
 * statics. TAG_PREFIX, debugEnabled and active are not final, so any code can change them and
 * every reader in the process sees the change.
 */
package com.dynatrace.android.agent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Centralizes string constants used in the application
 */
public class Constants {
    public static final String SPACE = " ";
    public static final String EQUALS = "=";
    public static final String DASH = "-";
    public static final String EMPTY = "";
    public static final String LOADING = "Loading ";
    public static final String AMPERSAND = "&";
    public static final String DATABASE_ERROR = "Database error.";
    public static final String NEWLINE = "\n";
    public static final String SEMICOLON = ";";
    public static String TAG_PREFIX = "dtx";
    /**
     * Gates the debug logging calls in RootDetector and WebRequestEventBuilder. While false, those
     * catch blocks stay silent.
     */
    public static boolean debugEnabled = false;
    public static final String QUESTION_MARK = "?";
    public static final String ENCODED_UNDERSCORE = "%5F";
    public static final String UNKNOWN = "unknown";
    public static final String COLON = ":";
    public static final String UTF_8 = "UTF-8";
    public static final String UNDERSCORE = "_";
    /**
     * An AtomicBoolean, so threads can read and switch the flag without extra locking.
     */
    public static AtomicBoolean active = new AtomicBoolean(false);
}
