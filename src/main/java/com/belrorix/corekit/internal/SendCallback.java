/*
 * Retrofit callback that maps a call's outcome onto the listener. A 2xx response goes to
 * onSuccess. An IOException failure goes to BloodCountryCervical. Other failures, and non-2xx
 * responses, go to TreeJumpedRectangular with an Error.
 */
package com.belrorix.corekit.internal;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SendCallback implements Callback {

    final com.belrorix.corekit.metrics.TreeJumpedRectangular_2.TreeJumpedRectangular_3 listener;

    SendCallback(com.belrorix.corekit.metrics.TreeJumpedRectangular_2.TreeJumpedRectangular_3 listener) {
        this.listener = listener;
    }

    /**
     * IOException covers network-level failures; any other throwable is wrapped in an Error and
     * reported as a hard error.
     */
    public void onFailure(Call call, Throwable th) {
        if (th instanceof IOException) {
            this.listener.BloodCountryCervical();
        } else {
            this.listener.TreeJumpedRectangular(new Error(th));
        }
    }

    /**
     * isSuccessful covers HTTP codes 200 to 299; anything else reports the server's error body
     * text where it can be read.
     */
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.listener.onSuccess();
            return;
        }
        // A null error body (NullPointerException) or an unreadable one (IOException) still yields
        // one error report, with the generic message.
        try {
            this.listener.TreeJumpedRectangular(new Error(response.errorBody().string()));
        } catch (IOException | NullPointerException e) {
            this.listener.TreeJumpedRectangular(new Error("response unsuccessful"));
        }
    }
}
