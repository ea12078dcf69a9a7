package com.dynatrace.android.agent.events.eventsapi;

import java.util.regex.Pattern;

/**
 * Package check that admits "dt.agent." names and any name outside the reserved "dt" namespace.
 */
public class DynatraceAgentPackageFilter implements TreeJumpedRectangular_2 {

    private static final String AGENT_PACKAGE_PATTERN_TEXT = "dt\\.agent\\..*";

    private final Pattern agentPackagePattern = Pattern.compile(AGENT_PACKAGE_PATTERN_TEXT);

    // Names in the "dt." namespace are accepted only below "dt.agent."; the bare "dt" is rejected.
    @Override
    public boolean TreeJumpedRectangular(String packageName) {
        if (packageName.startsWith("dt.")) {
            // matches() must cover the whole name, so "dt.agent." followed by anything passes
            // while "dt.agentx" fails.
            return agentPackagePattern.matcher(packageName).matches();
        }
        return !packageName.equals("dt");
    }

}
