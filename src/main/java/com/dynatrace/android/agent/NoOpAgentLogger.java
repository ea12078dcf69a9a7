package com.dynatrace.android.agent;

import java.net.HttpURLConnection;

/**
 * Stands in where logging is off, so callers need no null checks.
 */
final class NoOpAgentLogger implements AgentLogger {

    static final AgentLogger INSTANCE = new NoOpAgentLogger();

    private NoOpAgentLogger() {
    }
    
    @Override
    public String getPrefix() {
        // The prefix is still looked up, so callers that build text from it stay consistent.
        return NikeCosmicCollapsed_2.NowLegacyContained();
    }

    @Override
    public String getSuffix() {
        return "";
    }

    @Override
    public void recordCount(String key, int count) {
        // do nothing
    }

    @Override
    public void recordInt(String key, int number) {
        // do nothing
    }

    @Override
    public void recordLong(String key, long number) {
        // do nothing
    }

    @Override
    public void recordDouble(String key, double number) {
        // do nothing
    }

    @Override
    public void recordString(String key, String value) {
        // do nothing
    }

    @Override
    public boolean isEnabled() {
        // Reports disabled, since every record and log call below discards its input.
        return false;
    }

    @Override
    public void log(String message) {
        // do nothing
    }

    @Override
    public void logError(String message, Throwable t) {
        // do nothing
    }

    @Override
    public void logConnection(HttpURLConnection connection) {
        // do nothing
    }

    @Override
    public void flush() {
        // do nothing
    }

    @Override
    public void cancel() {
        // do nothing
    }
}
