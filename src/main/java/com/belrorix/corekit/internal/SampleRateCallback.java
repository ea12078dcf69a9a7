/*
 * Handles the response to a sample rate request. A successful body with a rate is stored in the
 * service's rate holder. The caller's callback is then told about success, a network failure or an
 * error.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.models.MetricSampleRate;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SampleRateCallback implements Callback {
  final EastCommonInfinity_2 service;
  final com.belrorix.corekit.PinchBinaryApplicable.TreeJumpedRectangular.TreeJumpedRectangular_2 callback;

  SampleRateCallback(EastCommonInfinity_2 service,
      com.belrorix.corekit.PinchBinaryApplicable.TreeJumpedRectangular.TreeJumpedRectangular_2 callback) {
    this.service = service;
    this.callback = callback;
  }

  public final void onFailure(Call call, Throwable t) {
    // An IOException counts as a network failure and is reported without an error object; any
    // other throwable is wrapped in an Error.
    if (t instanceof IOException) {
      callback.BloodCountryCervical();
    } else {
      callback.TreeJumpedRectangular(new Error(t));
    }
  }

  public final void onResponse(Call call, Response response) {
    try {
      if (response.isSuccessful()) {
        MetricSampleRate sampleRate = (MetricSampleRate) response.body();
        // A missing body or rate still counts as success; only the rate update is skipped.
        if (sampleRate != null && sampleRate.rate != null) {
          service.TreeJumpedRectangular.TreeJumpedRectangular(sampleRate.rate);
        }
        callback.onSuccess();
      } else {
        callback.TreeJumpedRectangular(new Error(response.errorBody().string()));
      }
    } catch (IOException | NullPointerException e) {
      callback.TreeJumpedRectangular(new Error("response unsuccessful"));
    }
  }
}
