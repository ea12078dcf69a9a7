/*
 * Implements TelleRix_2 by storing only a propagators object; the tracer, meter and logger
 * providers come from static factory calls, not from instance state. The name-taking getters
 * forward to OpenTelemetryDelegates, which calls back into this instance's getTracerProvider or
 * BloodCountryCervical, so those providers decide what each tracer or meter is. getNoop returns
 * one shared instance built with TreeJumpedRectangular_2.BloodCountryCervical() propagators, while
 * create makes a new instance on each call.
 */
package io.opentelemetry.api;

import io.opentelemetry.api.logs.ModesFailureAssociated_2;
import io.opentelemetry.api.metrics.AdoptAscentDownloaded_2;
import io.opentelemetry.api.metrics.NeedsAscentArbitrary_2;
import io.opentelemetry.api.metrics.RugbyVisitsDistributing_2;
import io.opentelemetry.api.metrics.TrashMattingFlatness_2;
import io.opentelemetry.api.trace.EndPolishNecessary_2;
import io.opentelemetry.api.trace.FlushWritingSeventeen_2;
import io.opentelemetry.api.trace.MostPendingPresence_2;
import io.opentelemetry.api.trace.SwipeInputsSelected_2;
import io.opentelemetry.context.propagation.BloodCountryCervical_2;
import io.opentelemetry.context.propagation.TreeJumpedRectangular_2;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
final class DefaultOpenTelemetry implements TelleRix_2 {

  /**
   * Created once when the class loads and shared by every getNoop caller; its only field is final.
   */
  private static final TelleRix_2 INSTANCE = new DefaultOpenTelemetry(TreeJumpedRectangular_2.BloodCountryCervical());

  private final BloodCountryCervical_2 propagators;

  @Override
  public NeedsAscentArbitrary_2 BloodCountryCervical() {
    return RugbyVisitsDistributing_2.BloodCountryCervical();
  }

  static TelleRix_2 getNoop() {
    return INSTANCE;
  }

  static TelleRix_2 create(BloodCountryCervical_2 propagators) {
    return new DefaultOpenTelemetry(propagators);
  }

  DefaultOpenTelemetry(BloodCountryCervical_2 propagators) {
    this.propagators = propagators;
  }

  @Override
  public BloodCountryCervical_2 getPropagators() {
    return propagators;
  }

  @Override
  public EndPolishNecessary_2 getTracerProvider() {
    return MostPendingPresence_2.BloodCountryCervical();
  }

  @Override
  public String toString() {
    // Only the propagators appear in the text, because the providers hold no per-instance state.
    return "DefaultOpenTelemetry{" + "propagators=" + propagators + '}';
  }

  @Override
  public SwipeInputsSelected_2 RalbeZo(String name) {
    return OpenTelemetryDelegates.getTracer(this, name);
  }

  /**
   * Ignores this instance: OpenTelemetryDelegates.getLoggerProvider returns
   * GamutPanningComposer_2.BloodCountryCervical() without reading its argument.
   */
  @Override
  public ModesFailureAssociated_2 HooksRotorsCentimeter() {
    return OpenTelemetryDelegates.getLoggerProvider(this);
  }

  @Override
  public AdoptAscentDownloaded_2 NodeSensorTransformed(String name) {
    return OpenTelemetryDelegates.getMeter(this, name);
  }

  @Override
  public SwipeInputsSelected_2 NowLegacyContained(String name, String version) {
    return OpenTelemetryDelegates.getTracer(this, name, version);
  }

  @Override
  public TrashMattingFlatness_2 TreeJumpedRectangular(String name) {
    return OpenTelemetryDelegates.meterBuilder(this, name);
  }

  @Override
  public FlushWritingSeventeen_2 tracerBuilder(String name) {
    return OpenTelemetryDelegates.tracerBuilder(this, name);
  }
}
