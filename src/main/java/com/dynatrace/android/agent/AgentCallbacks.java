package com.dynatrace.android.agent;

import android.app.Application;

import com.dynatrace.android.agent.conf.ServerConfiguration;
import com.dynatrace.android.agent.data.BloodCountryCervical_2;

/**
 * Callbacks invoked by the agent to pass configuration and state changes.
 */
public interface AgentCallbacks {

    /* config notifications */

    /**
     * Called when the agent is started.
     *
     * @param application  the application
     * @param agentBuilder the agent configuration
     * @param serverConfig the current server configuration
     * @param listener     the configuration listener
     */
    public void onStart(Application application, com.dynatrace.android.agent.conf.EastCommonInfinity agentBuilder, ServerConfiguration serverConfig,
                        com.dynatrace.android.agent.conf.WeakProtectVertically_2 listener);

    /**
     * @param serverConfig is the active configuration set
     */
    public void onConfigChanged(ServerConfiguration serverConfig);

    /**
     * React to changes in the state of the agent.
     *
     * @param whySoActive the status code
     */
    public void onStatusChanged(int whySoActive);

    /**
     * Receives a sensed event together with the configuration in force, and reports results
     * through reporter.
     */
    public void onNodeSensed(BloodCountryCervical_2 tapEvent, ServerConfiguration serverConfig, ReportCallback reporter);

    /**
     * tagKind is passed through as given; its values are defined by the implementer.
     */
    public void onRequest(ServerConfiguration serverConfig, BloodCountryCervical_2 request, int tagKind, ReportCallback reporter);


    /**
     * Callback through which reports are passed back.
     */
    interface ReportCallback {

        /**
         * Each report pairs the originating object with its serialized data string.
         */
        public void onReport(BloodCountryCervical_2 sibling, String data);

    }

}
