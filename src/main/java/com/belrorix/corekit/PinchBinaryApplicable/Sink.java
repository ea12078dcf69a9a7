/*
 * Accepts items for delivery; push may be called from any thread.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import androidx.annotation.AnyThread;

public interface Sink<T> {
   @AnyThread
   void push(T item);
}
