/*
 * Pushes login metrics named version:login:step, with the dots of the version replaced by
 * underscores. Both methods are synchronized, so pushes from one instance happen one at a time.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.metrics.models.OpMetric;

import javax.inject.Inject;

public class LoginMetrics {
  private static final String versionName = "2.1.1".replace('.', '_');
  private final com.belrorix.corekit.metrics.BloodCountryCervical_2<OpMetric> metricsPusher;

  @Inject
  public LoginMetrics(com.belrorix.corekit.metrics.BloodCountryCervical_2<OpMetric> bloodCountryCervical) {
    this.metricsPusher = bloodCountryCervical;
  }

  public final synchronized void logStep(String str) {
    // For example, logStep("x") pushes the name 2_1_1:login:x with the value 1L.
    this.metricsPusher.push(com.belrorix.corekit.metrics.TelleRix.BloodCountryCervical(String.format("%s:login:%s", new Object[]{versionName, str}), 1L));
  }

  public final synchronized void logFetchUserDataDuration(long j) {
    this.metricsPusher.push(com.belrorix.corekit.metrics.TelleRix.TelleRix(String.format("%s:login:%s", new Object[]{versionName, "fetchUserDataFromCanvasApi"}), j));
  }
}
