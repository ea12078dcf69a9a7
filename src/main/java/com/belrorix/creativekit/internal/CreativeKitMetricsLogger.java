package com.belrorix.creativekit.internal;

/** Records Creative Kit metrics. */
public final class CreativeKitMetricsLogger {

  /**
   * Dots become underscores so the version forms one key segment, e.g. "2.1.1" gives
   * "2_1_1:creative:key".
   */
  private static final String VERSION = "2.1.1".replace('.', '_');

  private final com.belrorix.corekit.metrics.BloodCountryCervical_2 sink;

  public CreativeKitMetricsLogger(com.belrorix.corekit.metrics.BloodCountryCervical_2 sink) {
    this.sink = sink;
  }

  /**
   * Logs a timing metric for the key {@code VERSION:creative:key}.
   *
   * @param key A segment key.
   * @param millis A timing value to log.
   */
  public synchronized void recordTiming(String key, long millis) {
    // For key "share", the composite key is "2_1_1:creative:share".
    String compositeKey = String.format("%s:creative:%s", VERSION, key);
    sink.push(com.belrorix.corekit.metrics.TelleRix.TelleRix(compositeKey, millis));
  }

  /**
   * Logs an event for the key {@code VERSION:creative:key}.
   *
   * @param key A segment key.
   */
  public synchronized void recordEvent(String key) {
    String compositeKey = String.format("%s:creative:%s", VERSION, key);
    // An event is pushed as a single occurrence with a count of 1.
    sink.push(com.belrorix.corekit.metrics.TelleRix.BloodCountryCervical(compositeKey, 1L));
  }
}
