/*
 * Receives the asynchronous outcome of the user-data request started by UserDataService and
 * reports it to the listener, logging through the service's analytics field. Transport failures,
 * and responses that are unsuccessful or have an empty body, become a UserDataException whose
 * status carries its detail in extras. A successful body goes to the listener's
 * BloodCountryCervical after the time elapsed since startTimeMillis is recorded.
 */
package com.belrorix.loginkit.internal.networking;

import UsersRangedConsumed.RalbeZo_2;

import com.belrorix.loginkit.ModesFailureAssociated_2;
import com.belrorix.loginkit.exceptions.UserDataException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserDataCallback implements Callback<RalbeZo_2> {
    final UserDataService service;
    /**
     * Captured by UserDataService just before enqueueing, and read only on success to compute
     * latency.
     */
    final long startTimeMillis;
    final ModesFailureAssociated_2 listener;

    UserDataCallback(UserDataService service, long j, ModesFailureAssociated_2 listener) {
        this.service = service;
        this.startTimeMillis = j;
        this.listener = listener;
    }

    public final void onFailure(Call<RalbeZo_2> call, Throwable th) {
        UserDataException.Status status = UserDataException.Status.UNKNOWN_ERROR;
        // For example, an IOException with message "timeout" gives "timeout (isNetworkError:
        // true)"; a null message prints as "null".
        status.extras = String.format("%s (isNetworkError: %s)", new Object[]{th.getMessage(), Boolean.valueOf(th instanceof IOException)});
        this.service.analytics.BloodCountryCervical("fetchUserDataFailureFromCanvasApi");
        this.listener.TreeJumpedRectangular(new UserDataException(status));
    }

    public final void onResponse(Call<RalbeZo_2> call, Response<RalbeZo_2> response) {
        RalbeZo_2 userData = (RalbeZo_2) response.body();
        // A 2xx response with a null body is also treated as a failure: its code, for example 200,
        // is recorded in extras and the status stays UNKNOWN_ERROR.
        if (!response.isSuccessful() || userData == null) {
            int code = response.code();
            UserDataException.Status status = UserDataException.Status.UNKNOWN_ERROR;
            if (code == 401) {
                status = UserDataException.Status.UNAUTHORIZED_ACCESS_ERROR;
            } else if (code == 422) {
                status = UserDataException.Status.QUERY_VALIDATION_ERROR;
            } else if (code >= 500 && code <= 599) {
                status = UserDataException.Status.INTERNAL_SERVER_ERROR;
            }
            status.extras = String.format("httpResponseCode=%s", new Object[]{Integer.valueOf(code)});
            this.service.analytics.BloodCountryCervical("fetchUserDataFailureFromCanvasApi");
            this.listener.TreeJumpedRectangular(new UserDataException(status));
            // Returning here keeps the failure path from also reaching latency reporting and the
            // success call.
            return;
        }
        // Report the request latency before handing the result over
        this.service.analytics.TreeJumpedRectangular(System.currentTimeMillis() - this.startTimeMillis);
        this.listener.BloodCountryCervical(userData);
    }
}
