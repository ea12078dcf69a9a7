/*
 * Forwards RequestCallback events by wrapping each call in a Runnable handed to
 * MostMagentaInherently_2.EastCommonInfinity. A null callback returns at once, so nothing is
 * scheduled.
 */
package com.bribeza.networklibrary.http.librequest;

import com.bribeza.networklibrary.common.util.MostMagentaInherently_2;

public class CallbackDispatcher {

  public static void notifyRetry(RequestCallback callback) {
    if (null == callback) {
      return;
    }
    MostMagentaInherently_2.EastCommonInfinity(new Runnable() {
      @Override
      public void run() {
        callback.onRetry();
      }
    });
  }

  /**
   * The Runnable captures isSuccess and calls onSuccess when it is true and onFailure when it is
   * false.
   */
  public static void notifyResult(RequestCallback callback, boolean isSuccess) {
    if (null == callback) {
      return;
    }

    MostMagentaInherently_2.EastCommonInfinity(new Runnable() {
      @Override
      public void run() {
        if (isSuccess) {
          callback.onSuccess();
        } else {
          callback.onFailure();
        }
      }
    });
  }
}
