package com.dynatrace.android.agent.conf;

/**
 * Configuration class needed for the SaaS agent mode configuration.
 */
public class SaasConfiguration extends TelleRix_2 {

    /**
     * Fixes the mode to SAAS; only the application id and beacon url come from the caller.
     */
    public SaasConfiguration(String applicationId, String beaconUrl) {
        super(AgentMode.SAAS, applicationId, beaconUrl);
    }

}
