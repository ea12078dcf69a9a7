/*
 * Handles the result of a metrics request and reports it to a MetricsStore.SendCallback, storing
 * any sample rate the server returns in the business store.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.models.MetricSampleRate;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class MetricsSendCallback implements Callback {
  final BusinessMetricsStore store;
  final com.belrorix.corekit.metrics.MetricsStore.SendCallback callback;

  MetricsSendCallback(
      BusinessMetricsStore store, com.belrorix.corekit.metrics.MetricsStore.SendCallback callback) {
    this.store = store;
    this.callback = callback;
  }

  @Override
  public final void onFailure(Call call, Throwable throwable) {
    // I/O failures are reported as network errors so the callback can tell them apart from other
    // failures, which are wrapped in an Error.
    if (throwable instanceof IOException) {
      callback.onNetworkError();
    } else {
      callback.onError(new Error(throwable));
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    try {
      if (response.isSuccessful()) {
        MetricSampleRate metricSampleRate = (MetricSampleRate) response.body();
        // A missing body or rate keeps the current sample rate, and success is still reported.
        if (metricSampleRate != null && metricSampleRate.rate != null) {
          store.sampleRate.setSampleRate(metricSampleRate.rate);
        }

        callback.onSuccess();
      } else {
        callback.onError(new Error(response.errorBody().string()));
      }
    } catch (IOException | NullPointerException throwable) {
      callback.onError(new Error("response unsuccessful"));
    }
  }
}
