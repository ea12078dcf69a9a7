package com.belrorix.corekit.metrics;

import androidx.annotation.NonNull;

import com.belrorix.corekit.metrics.models.CounterMetric;
import com.belrorix.corekit.metrics.models.LevelMetric;
import com.belrorix.corekit.metrics.models.OpMetric;
import com.belrorix.corekit.metrics.models.TimerMetric;
import com.belrorix.corekit.metrics.models.Timestamp;

import java.util.concurrent.TimeUnit;

/**
 * Class for helping create metrics for reporting back to kit.
 */
public class MetricsFactory {

  /**
   * Equals 1000.
   */
  private static final long MILLIS_PER_SECOND = TimeUnit.SECONDS.toMillis(1);

  /**
   * Equals 1,000,000, which fits in an int.
   */
  private static final int NANOS_PER_MILLI =
      (int) TimeUnit.MILLISECONDS.toNanos(1);

  /**
   * Construct a counter metric with a name and count.
   *
   * @param count The counter value for this metric.
   */
  @NonNull
  public static OpMetric counterMetric(String name, long count) {
    return new OpMetric.Builder()
        .counter_metric(new CounterMetric.Builder()
            .name(name)
            .count(count)
            .timestamp(timestamp())
            .build())
        .build();
  }

  /**
   * Construct a level metric with a name and level.
   *
   * @param level The current level.
   */
  @NonNull
  public static OpMetric levelMetric(String name, long level) {
    return new OpMetric.Builder()
        .level_metric(new LevelMetric.Builder()
            .name(name)
            .level(level)
            .timestamp(timestamp())
            .build())
        .build();
  }

  /**
   * Construct a timer metric with a name and latency provided in millis.
   *
   * @param latencyMillis The latency value for this metric.
   */
  @NonNull
  public static OpMetric timerMetric(String name, long latencyMillis) {
    return new OpMetric.Builder()
        .timer_metric(new TimerMetric.Builder()
            .name(name)
            .latency_millis(latencyMillis)
            .timestamp(timestamp())
            .build())
        .build();
  }

  /**
   * Splits wall-clock millis into whole seconds and leftover nanos. For example, 1700000000123 ms
   * gives 1700000000 s and 123 * 1,000,000 = 123,000,000 ns. The remainder is at most 999, so the
   * int product stays below 1e9 and cannot overflow.
   */
  private static Timestamp timestamp() {
    long currentTimeMillis = System.currentTimeMillis();
    return new Timestamp.Builder()
        .seconds(currentTimeMillis / MILLIS_PER_SECOND)
        .nanos((int) (currentTimeMillis % MILLIS_PER_SECOND) * NANOS_PER_MILLI)
        .build();
  }
}
