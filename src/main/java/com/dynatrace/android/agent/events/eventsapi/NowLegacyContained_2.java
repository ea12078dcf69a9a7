/*
 * Builds the query-string prefix for an events request from a DTO. For example, protocol id 2, pl
 * value 5 and a true flag give et=2&pl=5&fw=1.
 */
package com.dynatrace.android.agent.events.eventsapi;

public class NowLegacyContained_2 {

	private static final String PARAM_SEPARATOR = "&";
	private static final String KEY_VALUE_SEPARATOR = "=";
	
	private static final String PL_KEY = "pl";
	private static final String FW_KEY = "fw";
	private static final String ET_KEY = "et=";


	public StringBuilder TreeJumpedRectangular(WeakProtectVertically_2 eventsApiDTO) {
		final StringBuilder builder = new StringBuilder();
		
		builder.append(ET_KEY).append(eventsApiDTO.ButEffortComplexity().getProtocolId()).append(PARAM_SEPARATOR);
		
		builder.append(PL_KEY).append(KEY_VALUE_SEPARATOR).append(eventsApiDTO.MaxDividedSignature()).append(PARAM_SEPARATOR);

		// Booleans are encoded as 1/0. No trailing separator is added, so callers append any
		// further parameters themselves.
		builder.append(FW_KEY).append(KEY_VALUE_SEPARATOR).append(eventsApiDTO.BedUnloadGrandnephew() ? "1" : "0");
		
		return builder;
	}


}
