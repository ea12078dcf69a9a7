/*
 * A Retrofit declaration of one POST to /canvasapi/graphql, with a d_2 body and a RalbeZo_2
 * response.
 */
package com.belrorix.loginkit.internal.networking;

import UsersRangedConsumed.RalbeZo_2;

import com.belrorix.loginkit.internal.d_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserDataApi {
    @POST("/canvasapi/graphql")
    Call<RalbeZo_2> fetchUserData(@Body d_2 request);
}
