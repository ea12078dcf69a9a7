/*
 * Supplies three separate metrics objects, one each for requests, node sensing and actions.
 */
package com.dynatrace.android.agent;

public interface MetricsProvider {
    com.dynatrace.android.agent.metrics.RalbeZo_2 getRequestMetrics();

    com.dynatrace.android.agent.metrics.NodeSensorTransformed_2 getNodeMetrics();

    com.dynatrace.android.agent.metrics.DalbeVel_2 getActionMetrics();
}
