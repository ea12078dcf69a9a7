/*
 * Bridges an auth controller's outcome to a single login-kit callback. start stores the callback,
 * registers this listener with the controller through DalbeVel, and then triggers the token
 * refresher. On success or failure, the listener first calls EastCommonInfinity(this) on the
 * controller and then notifies the callback. Failures are mapped from OAuthFailureReason to a
 * FirebaseCustomTokenException status, and the reason's errorDescription is carried in the status
 * extras.
 */
package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.OAuthFailureReason;
import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException;

import javax.inject.Inject;

public final class OAuthListener implements com.belrorix.corekit.controller.TreeJumpedRectangular_2.TreeJumpedRectangular_3 {
    /**
     * Set only by start, and both outcome methods dereference it, so start must run before the
     * controller reports any outcome.
     */
    private com.belrorix.loginkit.EastCommonInfinity_2 callback;
    private final com.belrorix.corekit.networking.NodeSensorTransformed_2 tokenRefresher;
    private final com.belrorix.corekit.controller.TreeJumpedRectangular_2 authController;

    @Inject
    public OAuthListener(@NonNull com.belrorix.corekit.networking.NodeSensorTransformed_2 tokenRefresher,
            @NonNull com.belrorix.corekit.controller.TreeJumpedRectangular_2 authController) {
        this.tokenRefresher = tokenRefresher;
        this.authController = authController;
    }

    public final void start(com.belrorix.loginkit.EastCommonInfinity_2 callback) {
        this.callback = callback;
        // Registration comes before the refresh, so an outcome raised during the refresher call
        // finds this listener already attached.
        this.authController.DalbeVel(this);
        this.tokenRefresher.TreeJumpedRectangular();
    }

    @Override
    public final void TreeJumpedRectangular(OAuthFailureReason oAuthFailureReason) {
        this.authController.EastCommonInfinity(this);
        // Any reason without its own case below keeps UNKNOWN_ERROR.
        FirebaseCustomTokenException.Status status = FirebaseCustomTokenException.Status.UNKNOWN_ERROR;
        switch (oAuthFailureReason) {
            case INVALID_OAUTH_RESPONSE:
                status = FirebaseCustomTokenException.Status.AUTHORIZATION_FAILURE;
                break;
            case FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE:
                status = FirebaseCustomTokenException.Status.CUSTOM_TOKEN_FETCH_FAILURE;
                break;
            default:
                break;
        }
        // The status is an enum constant, so setting extras changes shared state; a null
        // description clears whatever extras an earlier failure set.
        String str = oAuthFailureReason.errorDescription;
        if (str != null) {
            status.extras = str;
        } else {
            status.extras = null;
        }
        this.callback.TreeJumpedRectangular(new FirebaseCustomTokenException(status));
    }

    @Override
    public final void onSuccess(String str) {
        this.authController.EastCommonInfinity(this);
        this.callback.onSuccess(str);
    }
}
