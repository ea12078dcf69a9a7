/*
 * Keeps an increasing sequence counter in memory and mirrors each new value to SharedPreferences.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

public final class SequenceIdGenerator {
  private long sequenceId = 0L;
  private final SharedPreferences preferences;

  public SequenceIdGenerator(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public final long nextSequenceId() {
    // Increments in memory first, then saves asynchronously; starting from 0, the first call
    // returns 1.
    long next = ++sequenceId;
    preferences.edit().putLong("sequence_id_max", sequenceId).apply();
    return next;
  }

  /**
   * Call this before use to resume from the saved value; until then the counter starts at 0.
   */
  public final void loadSequenceId() {
    sequenceId = preferences.getLong("sequence_id_max", 0);
  }

  public final long getCurrentSequenceId() {
    return sequenceId;
  }
}
