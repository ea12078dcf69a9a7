/*
 * Retrofit interface for three POST endpoints: operational metrics, business event batches and
 * story views. Each returns a Call with no body, so callers learn only success or failure.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.models.SnapKitStorySnapViews;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MetricsApi {
  @POST("/v1/sdk/metrics/operational")
  Call<Void> postOperational(@Body Metrics metrics);

  @POST("/v1/sdk/metrics/business")
  Call<Void> postBusiness(@Body ServerEventBatch batch);

  @POST("/v1/stories/app/view")
  Call<Void> postStoryView(@Body SnapKitStorySnapViews snapView);
}
