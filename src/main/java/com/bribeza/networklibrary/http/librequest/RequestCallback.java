/*
 * Three-outcome listener that CallbackDispatcher invokes inside scheduled Runnables.
 */
package com.bribeza.networklibrary.http.librequest;

public interface RequestCallback {

  void onFailure();

  void onRetry();

  void onSuccess();
}
