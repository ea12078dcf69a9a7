/*
 * Contract for adding and removing listeners that get either a success string or an
 * OAuthFailureReason. ListenerHub implements it and dispatches through its Handler.
 */
package com.belrorix.corekit.controller;

import androidx.annotation.NonNull;

public interface SuccessRegistry {
    void addSuccessListener(SuccessListener getProfileListener);

    void removeSuccessListener(SuccessListener getProfileListener);

    public interface SuccessListener {
        void onError(@NonNull OAuthFailureReason oAuthFailureReason);

        void onSuccess(@NonNull String str);
    }
}
