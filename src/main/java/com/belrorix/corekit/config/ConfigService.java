/*
 * Retrofit interface that posts an i body to /v1/config and returns an envelope wrapping a
 * ConfigResponse.
 */
package com.belrorix.corekit.config;

import com.belrorix.corekit.internal.i;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigService {
    @POST("/v1/config")
    Call<ConfigEnvelope<ConfigResponse>> fetchConfig(@Body i request);
}
