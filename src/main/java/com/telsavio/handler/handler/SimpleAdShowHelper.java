/*
 * Shows ads using only the first-native manager. requestShowAd debounces requests to 500 ms.
 * showOrPreloadAd shows an ad at once if the manager reports one and preloads otherwise. showAdNow
 * keeps its own 500 ms gap between shows. Its static timestamps are separate from AdShowHelper's,
 * so the two helpers do not throttle each other. Nothing waits for a load, so when no ad is ready
 * a request only starts a preload, and a later request must show it.
 */
package com.telsavio.handler.handler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class SimpleAdShowHelper extends BloodCountryCervical_2 {

    /**
     * Example: requests at t=0 and t=400 keep only the first, and one at t=500 passes.
     */
    public static final long SHOW_DEBOUNCE_MS = 500L; // 防连点（毫秒）
    public static final long SHOW_INTERVAL_MS = 500L; // 展示间隔（毫秒）

    private static long lastRequestTime = 0L;
    private static long lastShowTime = 0L;
    private static long lastPreloadTime = 0L;

    /**
     * Stamps lastShowTime before loading, so a load that never shows still blocks the next show
     * for 500 ms. No preload follows a show here.
     */
    private static void showAdNow(
            @NonNull Context context,
            ViewGroup container,
            int layoutRes,
            String position,
            AdShowHelper.AdListener listener
    ) {
        if (System.currentTimeMillis() - lastShowTime < SHOW_INTERVAL_MS) {
            return;
        }
        lastShowTime = System.currentTimeMillis();

        com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().FlushWritingSeventeen(
                context,
                position,
                container,
                layoutRes,
                new SaveRecordsRevocation.EastCommonInfinity_2() {
                    @Override
                    public void RalbeZo(String adId, String um_adId, String screenName) {
                        container.setVisibility(View.VISIBLE);
                        // The parent is checked for null, so a container with no parent is still
                        // made visible.
                        if (container.getParent() != null) {
                            ((View) container.getParent()).setVisibility(View.VISIBLE);
                        }
                        if (listener != null) {
                            listener.onShow();
                        }
                    }

                    @Override
                    public void TelleRix(String adId, String um_adId, String screenName) {
                        BloodCountryCervical_2.PairLinkingKilobytes(position);
                        if (listener != null) {
                            listener.onClick();
                        }
                    }

                    @Override
                    public void DalbeVel(String adId, String um_adId, String screenName) {
                    }
                }
        );
    }

    /**
     * A preload happens only when canShowAd is false. When it is true, the ad is shown and nothing
     * is preloaded.
     */
    protected static void showOrPreloadAd(@NonNull Context context, ViewGroup container, int layoutRes, String position, AdShowHelper.AdListener listener) {
        // 没有容器，不走展示逻辑
        if (container == null) {
            return;
        }

        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return;
        }

        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return;
        }

        if (canShowAd(context, position)) {
            showAdNow(context, container, layoutRes, position, listener);
        } else {
            // 没有可展示的广告时进行预加载
            preloadAd(context, position);
        }
    }

    public static void requestShowAd(@NonNull Context context, ViewGroup container, int layoutRes, String position, AdShowHelper.AdListener listener) {
        // When the flag is false, the request is dropped without updating lastRequestTime.
        if (!BloodCountryCervical_2.PairLinkingKilobytes) {
            return;
        }
        if (System.currentTimeMillis() - lastRequestTime < SHOW_DEBOUNCE_MS) {
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        showOrPreloadAd(context, container, layoutRes, position, listener);
    }

    /**
     * Same gate as AdShowHelper.canShowFirstNativeAd: the position check first, then the
     * first-native manager.
     */
    public static boolean canShowAd(@NonNull Context context, String position) {
        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return false;
        }
        return com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().ModesFailureAssociated(context);
    }

    /**
     * 预加载广告
     *
     * @param context of application
     */
    public static void preloadAd(Context context, String position) {
        if (!BloodCountryCervical_2.PairLinkingKilobytes) {
            return;
        }

        // Uses <=, so a call exactly 3000 ms after the last preload is still skipped. The stamp is
        // updated only after WeakProtectVertically is called.
        if (System.currentTimeMillis() - lastPreloadTime <= 3000L) { // 如果短时间内多次调用，3s之内不会进行广告的预加载请求
            return;
        }

        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return;
        }
        // 执行预加载
        com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().WeakProtectVertically(context);

        // 更新时间记录
        lastPreloadTime = System.currentTimeMillis();
    }
}
