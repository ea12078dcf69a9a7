/*
 * Holds fixed session replay settings, built only through the nested Builder. A Builder starts
 * from the DEFAULT_* constants, or from an existing instance through toBuilder. Chained with*
 * setters change single fields, and build copies all eight into a new instance through the private
 * constructor. To change one setting, callers call toBuilder, the setter and build, which leaves
 * the original untouched. equals and hashCode cover all eight fields, so instances compare by
 * value.
 */
package com.dynatrace.android.agent.conf;

public final class ReplayConfiguration {

    public static final boolean DEFAULT_CAPTURE = false;
    public static final boolean DEFAULT_FULL_SESSION_CONFIG_RECEIVED = false;
    public static final boolean DEFAULT_CRASHES_ENABLED = false;
    public static final int DEFAULT_TRAFFIC_CONTROL_PERCENTAGE = 0;
    public static final int DEFAULT_RETENTION_TIME = 0;
    /**
     * The only default that is not zero or false.
     */
    public static final int DEFAULT_PROTOCOL_VERSION = 1;
    public static final int DEFAULT_SELF_MONITORING = 0;
    public static final boolean DEFAULT_PIXEL_COPY = false;

    /**
     * Built from an untouched Builder: capture, fullSessionConfigReceived, crashesEnabled and
     * pixelCopy are false, percentage, retention and self monitoring are 0, and protocolVersion is
     * 1.
     */
    public static final ReplayConfiguration DEFAULT = newBuilder().build();

    private final boolean capture;
    private final boolean fullSessionConfigReceived;
    private final int retentionTime;
    private final boolean crashesEnabled;
    private final int trafficControlPercentage;
    private final int protocolVersion;
    private final int selfMonitoring;
    private final boolean pixelCopy;

    public static Builder newBuilder() { return new Builder(); }

    /**
     * Returns a new Builder preloaded with this instance's values; changing it does not affect
     * this object.
     */
    public Builder toBuilder() { return new Builder(this); }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public boolean isPixelCopy() {
        return pixelCopy;
    }

    public int getSelfMonitoring() {
        return selfMonitoring;
    }

    public int getTrafficControlPercentage() {
        return trafficControlPercentage;
    }

    public boolean isCapture() {
        return capture;
    }

    public boolean isFullSessionConfigReceived() {
        return fullSessionConfigReceived;
    }

    public int getRetentionTime() {
        return retentionTime;
    }

    public boolean isCrashesEnabled() {
        return crashesEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes with getClass; the class is final, so this matches instanceof
        // here.
        if (o == null || ReplayConfiguration.class != o.getClass()) return false;

        ReplayConfiguration that = (ReplayConfiguration) o;

        // Compares every field, so the result depends only on the eight values.
        if (capture != that.capture) return false;
        if (fullSessionConfigReceived != that.fullSessionConfigReceived) return false;
        if (retentionTime != that.retentionTime) return false;
        if (crashesEnabled != that.crashesEnabled) return false;
        if (protocolVersion != that.protocolVersion) return false;
        if (selfMonitoring != that.selfMonitoring) return false;
        if (trafficControlPercentage != that.trafficControlPercentage) return false;
        return pixelCopy == that.pixelCopy;

    }

    @Override
    public int hashCode() {
        // Folds the eight fields with multiplier 31. Trace for DEFAULT: it stays 0 through the
        // five fields before protocolVersion, becomes 1 after protocolVersion, 31 after
        // selfMonitoring and 961 after pixelCopy.
        int result = (capture ? 1 : 0);
        result = 31 * result + (fullSessionConfigReceived ? 1 : 0);
        result = 31 * result + (crashesEnabled ? 1 : 0);
        result = 31 * result + trafficControlPercentage;
        result = 31 * result + (int) (retentionTime ^ (retentionTime >>> 32));
        result = 31 * result + protocolVersion;
        result = 31 * result + selfMonitoring;
        result = 31 * result + (pixelCopy ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ReplayConfiguration{" +
                "capture=" + capture +
                ", fullSessionConfigReceived=" + fullSessionConfigReceived +
                ", crashesEnabled=" + crashesEnabled +
                ", trafficControlPercentage=" + trafficControlPercentage +
                ", retentionTime=" + retentionTime +
                ", protocolVersion=" + protocolVersion +
                ", selfMonitoring=" + selfMonitoring +
                ", pixelCopy=" + pixelCopy +
                '}';
    }

    /**
     * Reached only through Builder.build; it copies primitives, so later Builder changes never
     * reach a built instance.
     */
    private ReplayConfiguration(Builder builder){
        capture = builder.capture;
        fullSessionConfigReceived = builder.fullSessionConfigReceived;
        crashesEnabled = builder.crashesEnabled;
        trafficControlPercentage = builder.trafficControlPercentage;
        retentionTime = builder.retentionTime;
        protocolVersion = builder.protocolVersion;
        selfMonitoring = builder.selfMonitoring;
        pixelCopy = builder.pixelCopy;
    }

    /**
     * Mutable and reusable: each build() returns a new instance holding the values at that moment.
     */
    public static class Builder {
        private boolean capture = DEFAULT_CAPTURE;
        private boolean fullSessionConfigReceived = DEFAULT_FULL_SESSION_CONFIG_RECEIVED;
        private int retentionTime = DEFAULT_RETENTION_TIME;
        private boolean crashesEnabled = DEFAULT_CRASHES_ENABLED;
        private int trafficControlPercentage = DEFAULT_TRAFFIC_CONTROL_PERCENTAGE;
        private int protocolVersion = DEFAULT_PROTOCOL_VERSION;
        private int selfMonitoring = DEFAULT_SELF_MONITORING;
        private boolean pixelCopy = DEFAULT_PIXEL_COPY;

        public Builder() {
        }

        /**
         * Accessing fields of a null argument throws NullPointerException, so a non-null
         * configuration is required.
         */
        public Builder(ReplayConfiguration replayConfiguration) {
            this.capture = replayConfiguration.capture;
            this.fullSessionConfigReceived = replayConfiguration.fullSessionConfigReceived;
            this.crashesEnabled = replayConfiguration.crashesEnabled;
            this.trafficControlPercentage = replayConfiguration.trafficControlPercentage;
            this.retentionTime = replayConfiguration.retentionTime;
            this.protocolVersion = replayConfiguration.protocolVersion;
            this.selfMonitoring = replayConfiguration.selfMonitoring;
            this.pixelCopy = replayConfiguration.pixelCopy;
        }

        public Builder withFullSessionConfigReceived(boolean fullSessionConfigReceived) {
            this.fullSessionConfigReceived = fullSessionConfigReceived;
            return this;
        }

        /**
         * Stores any int without range checks, including negatives or values above 100.
         */
        public Builder withTrafficControlPercentage(int trafficControlPercentage) {
            this.trafficControlPercentage = trafficControlPercentage;
            return this;
        }

        public Builder withProtocolVersion(int protocolVersion) {
            this.protocolVersion = protocolVersion;
            return this;
        }


        /**
         * Each call creates a new ReplayConfiguration; two builds with unchanged settings are
         * equal but not the same object.
         */
        public ReplayConfiguration build() {
            ReplayConfiguration replayConfiguration = new ReplayConfiguration(this);
            return replayConfiguration;
        }

        public Builder withRetentionTime(int retentionTime) {
            this.retentionTime = retentionTime;
            return this;
        }

        public Builder withSelfMonitoring(int selfMonitoring) {
            this.selfMonitoring = selfMonitoring;
            return this;
        }

        public Builder withCrashesEnabled(boolean crashesEnabled) {
            this.crashesEnabled = crashesEnabled;
            return this;
        }

        public Builder withPixelCopy(boolean pixelCopy) {
            this.pixelCopy = pixelCopy;
            return this;
        }

        public Builder withCapture(boolean capture) {
            this.capture = capture;
            return this;
        }
    }
}
