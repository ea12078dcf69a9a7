/*
 * Builds the visit-end event, code 5 with an empty name, and writes it as ampersand-joined
 * key=value pairs.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.BloodCountryCervical_2;

public class VisitEndSignature extends NeedTransitSelection_2 {
	protected VisitEndSignature(BloodCountryCervical_2 stamped, int age, boolean firstWeb) {
		super("", 5, EventType.VISIT_END, 0L, stamped, age, firstWeb);
		// Kept in this class's own field as well, because DidPassiveAcceptable reads it here for
		// the fw pair.
		this.firstWeb = firstWeb;
	}

	/**
	 * After construction, DualWrittenRecently receives the stamp's GamutPanningComposer value, so
	 * callers should create instances here.
	 */
	protected static VisitEndSignature create(BloodCountryCervical_2 stamped, int age, boolean firstWeb) {
		VisitEndSignature theInstance = new VisitEndSignature(stamped, age, firstWeb);
		theInstance.DualWrittenRecently(stamped.GamutPanningComposer());
		return theInstance;
	}

	@Override
	public StringBuilder DidPassiveAcceptable() {
		// "it" is the id of the thread serializing, not the creating one; s0 is
		// BytesMotionEvaluation() plus 100, so 7 gives 107; fw is 1 or 0.
		return new StringBuilder()
            .append("et=").append(WeakProtectVertically.getProtocolId()).append("&")
            .append("it=").append(Thread.currentThread().getId()).append("&")
				.append("pa=").append(MemFactoryDecompress()).append("&")
            .append("s0=").append(BytesMotionEvaluation() + 100).append("&")
				.append("t0=").append(FlushWritingSeventeen()).append("&")
				.append("fw=").append(firstWeb ? "1" : "0");
	}

	private boolean firstWeb;

}
