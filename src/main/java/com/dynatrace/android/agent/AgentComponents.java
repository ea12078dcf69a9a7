/*
 * Bundles the agent's callbacks object with its detection and window components.
 */
package com.dynatrace.android.agent;

public interface AgentComponents {

	public AgentCallbacks callbacks();

	public com.dynatrace.android.ragetap.detection.EastCommonInfinity detection();

	public com.dynatrace.android.window.ModesFailureAssociated_2 window();

}
