/*
 * Holds a logging hook for the tick timer; its log method discards every message.
 */
package com.bribeza.base.timer;

class TickLogger {
    private static final String TAG = "CountDown";
    private static final boolean DEBUG = false;

    public static void log(String message) {
    }
}
