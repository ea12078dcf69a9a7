/*
 * Defines a sink that gathers typed key-value pairs and raw or encoded fragments, turns them into
 * a query string with buildQuery, or discards them through cancel.
 */
package com.dynatrace.android.agent;

public interface BeaconSink {
    void addInt(String key, int value);

    void addLong(String key, long value);

    void addDouble(String key, double value);

    void appendRaw(String kv);

    void appendEncoded(String value);

    String buildQuery();

    void addException(String key, Throwable th);

    void addCount(String key, int count);

    void addString(String key, String value);

    void cancel();

}
