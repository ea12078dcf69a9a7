/*
 * Wraps a queued event together with the number of times its upload has been retried. Both fields
 * are exposed to Gson as event and retry_count.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class PendingEvent {
   @Expose
   @SerializedName("event")
   private Object event;
   @Expose
   @SerializedName("retry_count")
   private int retryCount;

   public PendingEvent(Object event, int retryCount) {
      this.retryCount = retryCount;
      this.event = event;
   }

   public final int getRetryCount() {
      return this.retryCount;
   }

   final void incrementRetryCount() {
      this.retryCount++;
   }

   public final Object getEvent() {
      return this.event;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof PendingEvent)) {
         return false;
      }

      PendingEvent that = (PendingEvent)other;
      return Objects.equals(Integer.valueOf(this.retryCount), Integer.valueOf(that.retryCount))
            && Objects.equals(this.event, that.event);
   }

   /**
    * Hashes only the event, which agrees with equals because equal objects share an event.
    * Incrementing the retry count therefore never moves an entry already stored in a hash set.
    */
   public final int hashCode() {
      return Objects.hashCode(this.event);
   }
}
