/*
 * Supplies a new ServerEventSequencer on each call, built from a sequence id source and a metrics
 * batcher.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.MetricsBatcher;

import dagger.internal.Factory;

public abstract class ServerEventSequencerFactory implements Factory {
  public static ServerEventSequencer provideSequencer(
      SequenceIdSource sequenceIdSource, MetricsBatcher batcher) {
    return new ServerEventSequencer(sequenceIdSource, batcher);
  }
}
