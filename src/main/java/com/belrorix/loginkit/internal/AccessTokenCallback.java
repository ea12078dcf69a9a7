/*
 * Adapts a refresh-token result callback into calls on a login-kit listener. A success string is
 * forwarded unchanged to onSuccess, and a RefreshAccessTokenResultError is translated into an
 * AccessTokenException that goes to the listener's TreeJumpedRectangular.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.networking.RefreshAccessTokenResultError;
import com.belrorix.loginkit.exceptions.AccessTokenException;

class AccessTokenCallback implements com.belrorix.corekit.networking.DalbeVel_2 {
    final com.belrorix.loginkit.TreeJumpedRectangular_2 listener;

    AccessTokenCallback(GamutPanningComposer_2 composer, com.belrorix.loginkit.TreeJumpedRectangular_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void BloodCountryCervical(RefreshAccessTokenResultError refreshAccessTokenResultError) {
        // The status starts at UNKNOWN_ERROR, so any error constant without its own case still
        // yields an exception. For example, NETWORK_ERROR maps to the NETWORK_ERROR status, while
        // an unlisted constant falls through default and keeps UNKNOWN_ERROR.
        AccessTokenException.Status status = AccessTokenException.Status.UNKNOWN_ERROR;
        switch (refreshAccessTokenResultError) {
            case NETWORK_ERROR:
                status = AccessTokenException.Status.NETWORK_ERROR;
                break;
            case REVOKED_SESSION:
                status = AccessTokenException.Status.REVOKED_SESSION;
                break;
            case NO_REFRESH_TOKEN:
                status = AccessTokenException.Status.NO_REFRESH_TOKEN;
                break;
            case BUSY:
                status = AccessTokenException.Status.BUSY;
                break;
            default:
                break;
        }
        transit(status);
    }

    private void transit(AccessTokenException.Status status) {
        this.listener.TreeJumpedRectangular(new AccessTokenException(status));
    }

    @Override
    public final void TreeJumpedRectangular(String str) {
        // The string is passed through as is, with no check for null or empty.
        this.listener.onSuccess(str);
    }
}
