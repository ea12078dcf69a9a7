/*
 * Adapts a Retrofit Callback to a SnapViewEventsStorage.Listener, calling exactly one listener
 * method for each result.
 */
package com.belrorix.corekit.metrics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SnapViewCallback implements Callback {
    final SnapViewEventsStorage.Listener listener;


    SnapViewCallback(SnapViewEventsStorage.Listener listener) {
        this.listener = listener;
    }

    /**
     * IOException failures, such as lost connectivity, go to onNetworkError; any other throwable
     * is wrapped in an Error.
     */
    public final void onFailure(Call call, Throwable t) {
        if (t instanceof IOException) {
            listener.onNetworkError();
        } else {
            listener.onError(new Error(t));
        }

    }

    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.onSuccess();
        } else {
            // Uses the error body text as the message. If the body is null or cannot be read, it
            // falls back to a fixed message.
            try {
                listener.onError(new Error(response.errorBody().string()));
            } catch (IOException | NullPointerException e) {
                listener.onError(new Error("response unsuccessful"));
            }
        }
    }
}
