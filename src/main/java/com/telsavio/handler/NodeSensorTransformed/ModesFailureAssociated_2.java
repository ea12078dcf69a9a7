/*
 * Shows a banner for a placement through the NodeSensorTransformed_2 handler, or starts a load
 * when none is ready. showAdWithThrottle gates on PairLinkingKilobytes and a 500 ms gap, and show
 * then checks the container and the placement. After that, either showBannerAd runs under its own
 * 500 ms gap or preloadAd runs under a 3000 ms gap. The static timestamps are shared across
 * placements and kept apart from GamutPanningComposer_2's, even though both classes call the same
 * handler.
 */
package com.telsavio.handler.NodeSensorTransformed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ModesFailureAssociated_2 extends BloodCountryCervical {

    /**
     * BANNER_INTERVAL gates showBannerAd and BANNER_RETRY_INTERVAL gates showAdWithThrottle, both
     * in milliseconds.
     */
    public static final long BANNER_INTERVAL       = 500;
    public static final long BANNER_RETRY_INTERVAL = 500;

    private static long lastShowCheckTime = 0;
    private static long lastPreloadTime   = 0;
    private static long lastBannerShowTime = 0;

    public static boolean isBannerReady(@NonNull Context activity, String placementName) {
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return false;
        }
        return com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().ModesFailureAssociated(activity);
    }

    public static void preloadAd(Context activity, String placementName) {
        boolean appFront = BloodCountryCervical.PairLinkingKilobytes;
        if (!appFront) {
            return;
        }
        // Uses <=, so a call exactly 3000 ms after the last load request is skipped. The timestamp
        // moves only when a request is issued.
        if (System.currentTimeMillis() - lastPreloadTime <= 3000) {
            return;
        }
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return;
        }
        com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().WeakProtectVertically(activity);
        lastPreloadTime = System.currentTimeMillis();
    }

    protected static void show(@NonNull Context context,
                               ViewGroup adContainer,
                               int layoutId,
                               String placementName,
                               GamutPanningComposer_2.ShowCallback showCallback) {
        if (null == adContainer) {
            return;
        }
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return;
        }
        boolean normalAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (normalAd) {
            return;
        }
        // When no banner is ready, this only requests a load and registers no listener, so the
        // caller has to call again to show it.
        if (isBannerReady(context, placementName)) {
            showBannerAd(context, adContainer, layoutId, placementName, showCallback);
        } else {
            preloadAd(context, placementName);
        }
    }

    public static void showAdWithThrottle(@NonNull Context context,
                                    ViewGroup adContainer,
                                    int layoutId,
                                    String placementName,
                                    GamutPanningComposer_2.ShowCallback showCallback) {
        boolean front = BloodCountryCervical.PairLinkingKilobytes;
        if (!front) {
            return;
        }
        if (System.currentTimeMillis() - lastShowCheckTime < BANNER_RETRY_INTERVAL) {
            return;
        }
        // The timestamp is set before show runs, so calls rejected by show still block the next
        // 500 ms.
        lastShowCheckTime = System.currentTimeMillis();
        show(context, adContainer, layoutId, placementName, showCallback);
    }

    private static void showBannerAd(@NonNull final Context context,
                                     final ViewGroup container,
                                     int layoutId,
                                     final String placementName,
                                     final GamutPanningComposer_2.ShowCallback callback) {
        // Both gaps are 500 ms, so calls arriving through showAdWithThrottle seldom fail this
        // check, but it still spaces out calls that reach show directly.
        if (System.currentTimeMillis() - lastBannerShowTime < ModesFailureAssociated_2.BANNER_INTERVAL) {
            return;
        }
        lastBannerShowTime = System.currentTimeMillis();
        com.telsavio.telsavio.listener.EastCommonInfinity_2 listener = new com.telsavio.telsavio.listener.EastCommonInfinity_2(){

            // Unlike the GamutPanningComposer_2 listeners, this shown callback starts no follow-up
            // load.
            @Override
            public void RalbeZo(String adName, String event, String message) {
                container.setVisibility(View.VISIBLE);
                // The parent is null-checked, so a container that is not attached to a parent is
                // still made visible without failing.
                if (null != container.getParent()) {
                    ((View) container.getParent()).setVisibility(View.VISIBLE);
                }
                if (null != callback) {
                    callback.onShow();
                }
            }

            @Override
            public void TelleRix(String adName, String event, String message) {
                BloodCountryCervical.PairLinkingKilobytes(placementName);
                if (null != callback) {
                    callback.onClick();
                }
            }

            @Override
            public void DalbeVel(String adName, String event, String message) {

            }
        };
        com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().FlushWritingSeventeen(context, placementName, container, layoutId, listener);
    }
}
