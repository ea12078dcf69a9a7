/*
 * Builds an event payload (NodeSensorTransformed_2) from payload data, configuration and metrics,
 * running some values through replaceable formatters first. The nested builder starts with default
 * formatters: format.DalbeVel_2 for five of them and TelleRix_2 for the Integer-to-Integer one.
 * Its setters may swap any of them, and RalbeZo() then freezes the current choice into an
 * instance. TreeJumpedRectangular can be called repeatedly; each call fills a fresh payload
 * builder with fixed constants, metric fields and formatted values. Two session-related fields are
 * added only when session metrics exist.
 */
package com.dynatrace.android.agent.events.eventsapi;

import com.dynatrace.android.agent.BedUnloadGrandnephew_2;
import com.dynatrace.android.agent.conf.InstrumentationFlavor;

public class DalbeVel_2 {
	
	/**
	 * Passed to the payload builder's TrashMattingFlatness on every build.
	 */
	public static final String GamutPanningComposer = "Android";
	/**
	 * Passed to the payload builder's PinchBinaryApplicable on every build.
	 */
	public static final String RalbeZo = "android";

	/**
	 * Applied to payloadData.EastCommonInfinity_3 in TreeJumpedRectangular.
	 */
	private final com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> timeFormat;
	private final com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> dataFormat;
	/**
	 * Applied only when session metrics are present, to their BloodCountryCervical() value.
	 */
	private final com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> sendTimeFormat;
	private final com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Integer, String> intStringFormat;
	private final com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<InstrumentationFlavor, String> flavorFormat;
	/**
	 * Maps metrics.MostMagentaInherently while keeping it an Integer.
	 */
	private final com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Integer, Integer> intIntFormat;
	
	/**
	 * Private, so instances come only from the builder. Only the references are copied, so later
	 * setter calls on the same builder do not change an already built instance.
	 */
	private DalbeVel_2(BloodCountryCervical_2 builder) {
		timeFormat = builder.timeFormat;
		dataFormat = builder.dataFormat;
		sendTimeFormat = builder.sendTimeFormat;
		intStringFormat = builder.intStringFormat;
		flavorFormat = builder.flavorFormat;
		intIntFormat = builder.intIntFormat;
	}
	
	public static class BloodCountryCervical_2 {
		private com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> timeFormat;
		private com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> dataFormat;
		private com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> sendTimeFormat;
		private com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Integer, String> intStringFormat;
		private com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<InstrumentationFlavor, String> flavorFormat;
		private com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Integer, Integer> intIntFormat;

		/**
		 * Gives every formatter a default, so a builder used without setters still produces a
		 * complete instance.
		 */
		public BloodCountryCervical_2() {
			timeFormat = new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>();
			dataFormat = new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>();
			sendTimeFormat = new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>();
			intStringFormat = new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>();
			flavorFormat = new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>();
			intIntFormat = new com.dynatrace.android.agent.events.eventsapi.format.TelleRix_2<>();
		}

		/**
		 * Each call returns a new instance holding the formatters chosen so far. The builder can
		 * keep being changed and reused.
		 */
		public DalbeVel_2 RalbeZo() {
			return new DalbeVel_2(this);
		}

		/**
		 * Like the other setters, it replaces one formatter and returns this for chaining. The
		 * order of setter calls does not matter.
		 */
		public BloodCountryCervical_2 DidPassiveAcceptable(com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> timeFormat) {
			this.timeFormat = timeFormat;
			return this;
		}
		
		public BloodCountryCervical_2 GamutPanningComposer(com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Integer, Integer> intIntFormat) {
			this.intIntFormat = intIntFormat;
			return this;
		}

		public BloodCountryCervical_2 ModesFailureAssociated(com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Integer, String> intStringFormat) {
			this.intStringFormat = intStringFormat;
			return this;
		}

		public BloodCountryCervical_2 NowLegacyContained(com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<InstrumentationFlavor, String> flavorFormat) {
			this.flavorFormat = flavorFormat;
			return this;
		}

		public BloodCountryCervical_2 PairLinkingKilobytes(com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> sendTimeFormat) {
			this.sendTimeFormat = sendTimeFormat;
			return this;
		}

		public BloodCountryCervical_2 WeakProtectVertically(com.dynatrace.android.agent.events.eventsapi.format.EastCommonInfinity<Long, String> dataFormat) {
			this.dataFormat = dataFormat;
			return this;
		}
	}

	/**
	 * Chains all required fields in one expression, then conditionally adds the session fields
	 * before building. Each formatted field uses its own formatter, so replacing one in the
	 * builder affects only that field.
	 */
	public NodeSensorTransformed_2 TreeJumpedRectangular(com.dynatrace.android.agent.data.BloodCountryCervical_2 payloadData, com.dynatrace.android.agent.conf.EastCommonInfinity configuration, com.dynatrace.android.agent.metrics.TreeJumpedRectangular_2 metrics) {		
		NodeSensorTransformed_2.BloodCountryCervical_2 payloadBuilder = new NodeSensorTransformed_2.BloodCountryCervical_2()
				.NikeCosmicCollapsed(BedUnloadGrandnephew_2.DalbeVel())
				.PinchBinaryApplicable(RalbeZo)
				.TrashMattingFlatness(GamutPanningComposer)
				.RugbyVisitsDistributing(metrics.DidPassiveAcceptable)
				.MostPendingPresence(metrics.NodeSensorTransformed)
				.EndPolishNecessary(metrics.FinDisposeVolatile)
				.EndsNumbersRational(metrics.RalbeZo)
				.MemFactoryDecompress(com.dynatrace.android.agent.BloodCountryCervical_2.ButEffortComplexity)
				.FlushWritingSeventeen(intIntFormat.TreeJumpedRectangular(metrics.MostMagentaInherently))
				.EastSurfingDisables(intStringFormat.TreeJumpedRectangular(metrics.NowLegacyContained))
				.MealArraysParticipants(timeFormat.TreeJumpedRectangular(payloadData.EastCommonInfinity_3))
				.AdoptAscentDownloaded(dataFormat.TreeJumpedRectangular(payloadData.BloodCountryCervical))
				.SwipeInputsSelected(configuration.TreeJumpedRectangular)
				
				.BytesMotionEvaluation(flavorFormat.TreeJumpedRectangular(configuration.SwipeInputsSelected))
				
				// payload format version
				.NeedsAscentArbitrary("1.2");

		// May be null. In that case PinchObservePlayback and WiOlympusLaunched are never called,
		// and those fields keep whatever the payload builder defaults to.
		com.dynatrace.android.agent.metrics.BloodCountryCervical_2 sessionMetrics = metrics.EastCommonInfinity();
		if (sessionMetrics != null) {
			payloadBuilder.PinchObservePlayback(sendTimeFormat.TreeJumpedRectangular(sessionMetrics.BloodCountryCervical()));
			payloadBuilder.WiOlympusLaunched(sessionMetrics.EastCommonInfinity());
		}
		
		// Produces a new payload per call. Nothing is cached between calls.
		return payloadBuilder.ButEffortComplexity();
	}
}
