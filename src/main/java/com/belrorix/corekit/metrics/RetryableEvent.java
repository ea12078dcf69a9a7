/*
 * Wraps an event with the number of times it has been retried; Gson serializes both fields as
 * event and retry_count.
 */
package com.belrorix.corekit.metrics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class RetryableEvent {
  @SerializedName("event")
  @Expose
  private Object event;
  @SerializedName("retry_count")
  @Expose
  private int retryCount;

  public RetryableEvent(Object event, int retryCount) {
    this.retryCount = retryCount;
    this.event = event;
  }

  public final int getRetryCount() {
    return retryCount;
  }

  final void incrementRetryCount() {
    retryCount++;
  }

  public final Object getEvent() {
    return event;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equal only when both event and retry count match, so the same event with two counts forms
    // two set entries.
    if (!(obj instanceof RetryableEvent)) {
      return false;
    } else {
      RetryableEvent other = (RetryableEvent) obj;
      return Objects.equals(retryCount, other.retryCount)
          && Objects.equals(event, other.event);
    }
  }

  @Override
  public final int hashCode() {
    // The hash ignores the retry count, which stays consistent with equals because equal objects
    // share an event.
    return Objects.hashCode(event);
  }
}
