/*
 * Keeps the agent's default settings as static constants and exposes each one through an instance
 * getter. The deprecated create builds a Configuration by passing those getter results into the
 * Configuration constructor in its argument order. The values it fixes itself are empty strings
 * for application id, encoded id and beacon url, SAAS mode, and null for key store, key managers,
 * problem listener and action modifier. toString reports the same getter values without the
 * application fields.
 */
package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.EastSurfingDisables_2;

import java.util.Arrays;

/**
 * Default values used to build a {@link Configuration}.
 */

public class ConfigurationPreset {

    protected static final boolean CERTIFICATE_VALIDATION = true;
    /**
     * The same zero-length array is handed to every Configuration built from the preset; with no
     * elements it has nothing a caller could change.
     */
    protected static final String[] MONITORED_DOMAINS = new String[0];
    protected static final String[] MONITORED_HTTPS_DOMAINS = new String[0];

    protected static final boolean ACTIVITY_MONITORING = true;

    protected static final int GRACE_TIME = 500;
    /**
     * 1000 * 60 = 60000.
     */
    protected static final int WAIT_TIME = 1000 * 60;

    protected static final boolean APPLICATION_MONITORING = true;
    protected static final boolean SEND_EMPTY_ACTIONS = true;
    protected static final boolean NAME_PRIVACY = false;
    protected static final boolean CRASH_REPORTING = true;
    protected static final boolean WEB_REQUEST_TIMING = true;

    protected static final boolean FILE_DOMAIN_COOKIES =  true;

    protected static final boolean HYBRID_APP = false;
    protected static final boolean DEBUG_LOG_LEVEL = false;
    protected static final boolean AUTO_START = true;


    /**
     * Default flavor PLAIN, returned by getInstrumentationFlavor.
     */
    protected static final InstrumentationFlavor INSTRUMENTATION_FLAVOR = InstrumentationFlavor.PLAIN;
    protected static final boolean STARTUP_LOAD_BALANCING = false;


    protected static final boolean USER_OPT_IN = false;

    protected static final boolean RAGE_TAP_DETECTION_ENABLED = true;


    /**
     * Creates a configuration from the preset values; application id and beacon url are left empty.
     */
    @Deprecated
    public static Configuration create() {
        // Always a plain ConfigurationPreset, so getter overrides in a subclass do not reach this
        // factory.
        ConfigurationPreset cp = new ConfigurationPreset();
        // Positional call matching the Configuration constructor: the three "" fill applicationId,
        // applicationIdEncoded and beaconUrl, then SAAS mode. The two nulls after certificate
        // validation are keyStore and keyManagers, the null after isAutoStart is
        // communicationProblemListener, and the final null is autoUserActionModifier.
        return new Configuration(
                "", "", "", AgentMode.SAAS,
                cp.isCertificateValidation(), null, null,
                cp.getGraceTime(), cp.getWaitTime(),
                cp.isSendEmptyActions(), cp.isNamePrivacy(), cp.isApplicationMonitoring(), cp.isActivityMonitoring(),
                cp.isCrashReporting(), cp.isWebRequestTiming(),
                cp.getMonitoredDomains(), cp.getMonitoredHttpsDomains(), cp.isHybridApp(), cp.isFileDomainCookies(),
                cp.isDebugLogLevel(),
                cp.isAutoStart(), null,
                cp.isUserOptIn(), cp.isStartupLoadBalancing(), cp.getInstrumentationFlavor(), cp.getSessionReplayComponentProvider(), cp.isRageTapDetectionEnabled(), null);
    }

    /**
     * Returns the shared static array itself, not a new one.
     */
    public String[] getMonitoredDomains(){
        return MONITORED_DOMAINS;
    }

    public InstrumentationFlavor getInstrumentationFlavor(){
        return INSTRUMENTATION_FLAVOR;
    }

    public String[] getMonitoredHttpsDomains(){
        return MONITORED_HTTPS_DOMAINS;
    }

    @Override
    public String toString() {
        // Lists only preset-backed values, read through the getters, so a subclass override shows
        // here but not in create.
        return "ConfigurationPreset{" +
                ", graceTime=" + getGraceTime() +
                ", waitTime=" + getWaitTime() +
                ", applicationMonitoring=" + isApplicationMonitoring() +
                ", activityMonitoring=" + isActivityMonitoring() +
                ", certificateValidation=" + isCertificateValidation() +
                ", sendEmptyActions=" + isSendEmptyActions() +
                ", namePrivacy=" + isNamePrivacy() +
                ", crashReporting=" + isCrashReporting() +
                ", webRequestTiming=" + isWebRequestTiming() +
                ", monitoredDomains=" + Arrays.toString(getMonitoredDomains()) +
                ", monitoredHttpsDomains=" + Arrays.toString(getMonitoredHttpsDomains()) +
                ", hybridApp=" + isHybridApp() +
                ", fileDomainCookies=" + isFileDomainCookies() +
                ", debugLogLevel=" + isDebugLogLevel() +
                ", autoStart=" + isAutoStart() +
                ", userOptIn=" + isUserOptIn() +
                ", startupLoadBalancing=" + isStartupLoadBalancing() +
                ", instrumentationFlavor=" + getInstrumentationFlavor() +
                ", sessionReplayComponentProvider=" + getSessionReplayComponentProvider() +
                ", isRageTapDetectionEnabled=" + isRageTapDetectionEnabled() +
                '}';
    }

    public boolean isDebugLogLevel() {
        return DEBUG_LOG_LEVEL;
    }

    public boolean isActivityMonitoring() {
        return ACTIVITY_MONITORING;
    }

    public int getWaitTime() {
        return WAIT_TIME;
    }

    public boolean isApplicationMonitoring() {
        return APPLICATION_MONITORING;
    }

    public boolean isStartupLoadBalancing() {
        return STARTUP_LOAD_BALANCING;
    }

    public boolean isFileDomainCookies() {
        return FILE_DOMAIN_COOKIES;
    }

    public boolean isNamePrivacy() {
        return NAME_PRIVACY;
    }

    public boolean isCrashReporting() {
        return CRASH_REPORTING;
    }

    public int getGraceTime() {
        return GRACE_TIME;
    }

    public boolean isSendEmptyActions() {
        return SEND_EMPTY_ACTIONS;
    }

    /**
     * Always null, so create passes null as sessionReplayComponentProvider.
     */
    public EastSurfingDisables_2 getSessionReplayComponentProvider() {return null; }

    /**
     * Returns true by default.
     */
    public boolean isRageTapDetectionEnabled() { return RAGE_TAP_DETECTION_ENABLED; }

    public boolean isCertificateValidation() {
        return CERTIFICATE_VALIDATION;
    }

    public boolean isWebRequestTiming() {
        return WEB_REQUEST_TIMING;
    }

    public boolean isHybridApp() {
        return HYBRID_APP;
    }

    public boolean isAutoStart() {
        return AUTO_START;
    }

    public boolean isUserOptIn() {
        return USER_OPT_IN;
    }
}
