/*
 * Checks a weakly held PinchObservePlayback_2 off the main thread and reports a token result to a
 * callback on the main thread. It reads a status code from EndPolishNecessary() and a token from
 * GamutPanningComposer(). Code 5 with a non-null token posts a success carrying the token. Any
 * other outcome posts a failure carrying a RefreshAccessTokenResultError. If the playback object
 * has already been collected, nothing is posted and the callback gets no result.
 */
package com.belrorix.corekit;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.corekit.networking.RefreshAccessTokenResultError;

import java.lang.ref.WeakReference;

final class PlaybackTask extends AsyncTask<Void, Void, Void> {

    private final com.belrorix.corekit.networking.DalbeVel_2 callback;
    /**
     * A weak reference, so a pending task does not keep the playback object alive.
     */
    private final WeakReference<PinchObservePlayback_2> playbackRef;

    PlaybackTask(PinchObservePlayback_2 playback, com.belrorix.corekit.networking.DalbeVel_2 tokenCallback) {
        playbackRef = new WeakReference<>(playback);
        callback = tokenCallback;
    }

    @Override
    protected final Void doInBackground(Void[] params) {
        PinchObservePlayback_2 PinchObservePlayback = playbackRef.get();
        if (PinchObservePlayback != null) {
            int endPolishNecessary = PinchObservePlayback.EndPolishNecessary();
            String accessToken = PinchObservePlayback.GamutPanningComposer();
            // Success needs both conditions; code 5 with a null token still goes to the error
            // mapping below.
            if (endPolishNecessary == 5 && accessToken != null) {
                new Handler(Looper.getMainLooper()).post(new PinchBinaryApplicable_2(true, callback, accessToken, null));
            } else {
                RefreshAccessTokenResultError error;
                // The raw code is first converted by EndsNumbersRational_2.TreeJumpedRectangular,
                // and that result indexes the NikeCosmicCollapsed_2 table. A table value of 1 to 4
                // picks a specific error, and any other value gives UNKNOWN.
                switch (NikeCosmicCollapsed_2.TreeJumpedRectangular[
                        com.belrorix.corekit.internal.EndsNumbersRational_2.TreeJumpedRectangular(endPolishNecessary)]) {
                    case 1:
                        error = RefreshAccessTokenResultError.REVOKED_SESSION;
                        break;
                    case 2:
                        error = RefreshAccessTokenResultError.NO_REFRESH_TOKEN;
                        break;
                    case 3:
                        error = RefreshAccessTokenResultError.NETWORK_ERROR;
                        break;
                    case 4:
                        error = RefreshAccessTokenResultError.BUSY;
                        break;
                    default:
                        error = RefreshAccessTokenResultError.UNKNOWN;
                        break;
                }
                // The failure result carries a null token, while the success one above carries a
                // null error.
                new Handler(Looper.getMainLooper()).post(new PinchBinaryApplicable_2(false, callback, null, error));
            }
        }
        return null;
    }
}
