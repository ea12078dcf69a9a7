/*
 * Static logging helpers that take either a tag and a message or a varargs array split into a tag
 * and parts. The single-message methods first return on an empty tag or message. The *Parts
 * methods act only while the shared enabled flag is set and the array has more than two elements;
 * they then take element 0 as the tag and join the rest.
 */
package com.telsavio.telsavio.util;

import android.text.TextUtils;

public class LogUtils {
    /**
     * TextUtils.isEmpty treats null and "" alike, so either one ends the call early.
     */
    public static void logInfo(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message))
            return ;
    }

    public static void logDebug(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message))
            return ;
    }

    public static void logWarning(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message))
            return ;
    }

    /**
     * Only tag and message are checked; tr may be null.
     */
    public static void logException(String tag, String message, Throwable tr) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message))
            return ;
    }

    public static void logError(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message))
            return ;
    }

    public static void logVerbose(String tag, String message) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message))
            return ;
    }

    /**
     * Static and false by default; setEnabled is the only writer, and every *Parts method reads
     * it.
     */
    private static boolean enabled;

    public static void logDebugParts(String... array){
        if(enabled){
            // More than two elements means a tag plus at least two parts, so a tag with a single
            // part is skipped.
            if(array.length > 2){
                String tag = array[0];
                String message = joinMessageParts(array);
            }
        }
    }

    /**
     * Starts at index 1, so the tag is left out, and adds no separator: {"T","a","b"} gives "ab".
     */
    private static String joinMessageParts(String[] array){
        StringBuilder builder = new StringBuilder();
        for(int index = 1; index < array.length; index++){
            builder.append(array[index]);
        }
        return builder.toString();
    }

    public static void setEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }

    public static void logInfoParts(String... array){
        if(enabled){
            if(array.length > 2){
                String tag = array[0];
                String message = joinMessageParts(array);
            }
        }
    }

    public static void logWarningParts(String... array){
        if(enabled){
            if(array.length > 2){
                String tag = array[0];
                String message = joinMessageParts(array);
            }
        }
    }

    public static void logErrorParts(String... array){
        if(enabled){
            if(array.length > 2){
                String tag = array[0];
                String message = joinMessageParts(array);
            }
        }
    }

    public static void logVerboseParts(String... array){
        if(enabled){
            if(array.length > 2){
                String tag = array[0];
                String message = joinMessageParts(array);
            }
        }
    }

}
