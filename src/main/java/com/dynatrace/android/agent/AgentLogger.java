/*
 * Contract for a logger: keyed recording of counts, ints, longs, doubles and strings, plain and
 * error messages, an enabled check, prefix and suffix text, and flush and cancel calls.
 */
package com.dynatrace.android.agent;

import java.net.HttpURLConnection;

public interface AgentLogger {

    String getPrefix();
    
    String getSuffix();

    void recordCount(String key, int count);

    void recordInt(String key, int number);

    void recordLong(String key, long number);

    void recordDouble(String key, double number);

    void recordString(String key, String value);

    boolean isEnabled();

    void log(String message);

    void logError(String message, Throwable t);
    
    /**
     * Log a HttpUrlConnection
     */
    @Deprecated
    void logConnection(HttpURLConnection connection);

    void flush();

    void cancel();
}
