/*
 * Supplies the operational metrics queue for injection, wiring it to shared preferences, the
 * metrics service and the shared serializer. Each call creates a new queue.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

public abstract class OperationalMetricsModule implements dagger.internal.GamutPanningComposer_2 {

  public static OperationalMetricsQueue provideOperationalMetricsQueue(
      SharedPreferences sharedPreferences, com.belrorix.corekit.PinchBinaryApplicable.EastCommonInfinity_2 service,
      GsonProtoSerializer serializer) {
    return new OperationalMetricsQueue(sharedPreferences, service, serializer);
  }
}
