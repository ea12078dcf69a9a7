/*
 * After a successful send, drops the batch's events from inFlight and saves what remains, removing
 * the sent events from storage.
 */
package com.belrorix.corekit.metrics;

final class OnSendSuccess implements Runnable {
  final BatchSendCallback callback;

  OnSendSuccess(BatchSendCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.batcher.inFlight.removeAll(callback.events);
    MetricsBatcher.saveState(callback.batcher);
  }
}
