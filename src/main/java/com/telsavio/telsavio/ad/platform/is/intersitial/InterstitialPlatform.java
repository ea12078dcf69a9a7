/*
 * Starts an interstitial request for an Activity. It makes a fresh request id, shares it through
 * PendingAdHolder, and registers the callback with InterstitialRegistry under the platform name.
 * InterstitialRegistry.dispatchAll later invokes that callback. fillAdapter builds or fills an
 * adapter with the platform's values and hands it to a listener.
 */
package com.telsavio.telsavio.ad.platform.is.intersitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class InterstitialPlatform extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 {
    private String requestId;
    private boolean ready;
    /**
     * This callback is what InterstitialRegistry stores and dispatchAll invokes.
     */
    private ReplyPrivateDownload.BloodCountryCervical_2 callback = new ReplyPrivateDownload.BloodCountryCervical_2() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adapter, String tag, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String adType) {
        }
    };
    private RequestHolder requestHolder = new RequestHolder();

    @Override
    public void BloodCountryCervical(Context context, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String tag) {
        // Requests from non-Activity contexts are dropped before any id is made.
        if (!(context instanceof Activity)) {
            return;
        }
        // A new UUID for each request is copied into the static PendingAdHolder.requestId, which a
        // later PendingAdHolder.save overwrites with its tag.
        this.requestId = UUID.randomUUID().toString();
        PendingAdHolder.requestId = this.requestId;
        String platformName = NodeSensorTransformed();
        // The type passed is the platform name, and RequestHolder stops when it is empty.
        requestHolder.request((Activity) context, tag, platformName, listener);
    }

    @Override
    public String NodeSensorTransformed() {
        return this.TreeJumpedRectangular;
    }

    @Override
    public String ModesFailureAssociated() {
        return this.BloodCountryCervical;
    }

    /**
     * Holds the activity weakly so it does not keep a closed screen alive, along with the listener
     * and placement id; each request overwrites all three.
     */
    private class RequestHolder {
        private WeakReference<Activity> activityRef;
        private String placementId;
        private SaveRecordsRevocation.TreeJumpedRectangular_2 listener;

        private void request(@NonNull Activity activity, String tag, String type, @NonNull SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
            if (TextUtils.isEmpty(type)) {
                return;
            }
            this.activityRef = new WeakReference<>(activity);
            this.listener = listener;
            this.placementId = tag;
            // The registry key is the platform name, so repeated requests reuse one RequestState
            // and replace its callback.
            InterstitialRegistry.register(NodeSensorTransformed(), callback);
        }
    }

    private void fillAdapter(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adapter, String tag, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String adType) {
        // A null adapter is replaced by a new InterstitialAdapter, so the listener always receives
        // a filled adapter.
        if (adapter == null) {
            adapter = new InterstitialAdapter();
        }
        adapter.NikeCosmicCollapsed(new Object(), NodeSensorTransformed(), ModesFailureAssociated(), TelleRix());
        adapter.SwipeInputsSelected(RalbeZo());
        adapter.EndPolishNecessary(GamutPanningComposer());
        adapter.FlushWritingSeventeen(EastCommonInfinity());
        // A null listener simply skips the hand-off; the adapter is still filled.
        if (listener != null) {
            listener.EastCommonInfinity(context, adapter, ModesFailureAssociated(), TelleRix());
        }
    }
}
