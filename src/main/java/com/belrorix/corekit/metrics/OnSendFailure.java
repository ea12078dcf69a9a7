/*
 * After a failed send, moves the batch's events from inFlight back to pending so a later flush
 * sends them again.
 */
package com.belrorix.corekit.metrics;

final class OnSendFailure implements Runnable {
  final BatchSendCallback callback;

  OnSendFailure(BatchSendCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.batcher.inFlight.removeAll(callback.events);
    callback.batcher.pending.addAll(callback.events);
  }
}
