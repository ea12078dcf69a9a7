/*
 * Ad source that works only with an Activity. Each request gets a random UUID and goes to an inner
 * PendingRequest. PendingRequest skips an empty unit id. Otherwise it keeps the activity through a
 * weak reference, stores the listener and cache key, and registers the unit id in the package's
 * static registry with noOpLoader. fillAndNotify fills a bean with this source's inherited
 * settings, creating one if none is given, and passes it to the listener.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.NodeSensorTransformed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class EastCommonInfinity_2 extends com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular {
    private String requestId;
    private boolean loading = false;
    /**
     * The callback body is empty, so when the registry delivers a result to this loader, nothing
     * happens beyond the registry's own flag updates and entry removal.
     */
    private com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.BloodCountryCervical noOpLoader = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.BloodCountryCervical() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String placementId, com.telsavio.telsavio.listener.TreeJumpedRectangular listener, String cacheKey) {
           
        }
    };
    private PendingRequest requester = new PendingRequest();

    @Override
    public void BloodCountryCervical(Context context, com.telsavio.telsavio.listener.TreeJumpedRectangular listener, String adsId) {
        // Other contexts are dropped because PendingRequest casts to Activity and keeps a
        // reference to it.
        if (!(context instanceof Activity)) {
            return;
        }
        // Each call makes a new UUID, so requestId always belongs to the latest request.
        requestId = UUID.randomUUID().toString();
        // adsId goes in as the cache key and the inherited unit id as the placement id, following
        // requestAd's parameter order.
        requester.requestAd((Activity) context, adsId, NodeSensorTransformed(), listener);
    }

    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular_4;
    }

    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical_3;
    }

    private class PendingRequest {
        private WeakReference<Activity> activityRef;
        private com.telsavio.telsavio.listener.TreeJumpedRectangular listener;
        private String cacheKey;

        private void requestAd(@NonNull Activity activity, String cacheKey, String placementId, @NonNull com.telsavio.telsavio.listener.TreeJumpedRectangular listener) {
            if (TextUtils.isEmpty(placementId)) {
                return;
            }
            // A weak reference lets a pending request exist without keeping the activity from
            // being garbage-collected.
            activityRef = new WeakReference<>(activity);
            this.listener = listener;
            this.cacheKey = cacheKey;
            // Registering under the unit id reuses any existing entry for it, so this loader
            // replaces the one stored before.
            TreeJumpedRectangular.BloodCountryCervical(NodeSensorTransformed(), noOpLoader);
        }
    }

    private void fillAndNotify(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular nativeAd, String placementId, com.telsavio.telsavio.listener.TreeJumpedRectangular listener, String cacheKey) {
        if (nativeAd == null) {
            // A null bean is replaced with this package's BloodCountryCervical bean, so a non-null
            // listener always receives a non-null bean.
            nativeAd = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical();
        }
        nativeAd.WiOlympusLaunched(new Object(), NodeSensorTransformed(), ModesFailureAssociated(), TelleRix());
        nativeAd.MostPendingPresence(RalbeZo());
        nativeAd.AdoptAscentDownloaded(GamutPanningComposer());
        nativeAd.EndPolishNecessary(EastCommonInfinity());
        if (listener != null) {
            listener.EastCommonInfinity(context, nativeAd, ModesFailureAssociated(), TelleRix());
        }
    }
}
