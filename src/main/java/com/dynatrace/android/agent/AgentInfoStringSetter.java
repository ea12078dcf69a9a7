/*
 * Stores the given configuration string in the agent info's DalbeVel field, as the
 * TreeJumpedRectangular_2 callback.
 */
package com.dynatrace.android.agent;

public class AgentInfoStringSetter implements EastCommonInfinity.TreeJumpedRectangular_2 {
	@Override
	public void TreeJumpedRectangular(com.dynatrace.android.agent.data.BloodCountryCervical_2 agentInfo, String configStr) {
        agentInfo.DalbeVel = configStr;
	}
}
