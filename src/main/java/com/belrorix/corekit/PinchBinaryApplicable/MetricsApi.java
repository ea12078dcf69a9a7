/*
 * Retrofit endpoints that post operational metrics, business event batches and story view batches
 * as JSON-style request bodies. Each returns a Call whose response carries no body to read.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.models.SnapKitStorySnapViews;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MetricsApi {
   @POST("/v1/sdk/metrics/operational")
   Call<Void> postOperationalMetrics(@Body Metrics metrics);

   @POST("/v1/sdk/metrics/business")
   Call<Void> postBusinessMetrics(@Body ServerEventBatch batch);

   @POST("/v1/stories/app/view")
   Call<Void> postStoryViews(@Body SnapKitStorySnapViews views);
}
