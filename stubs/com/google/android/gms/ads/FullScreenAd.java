// Stand-in for Google Mobile Ads (play-services-ads), not the real library.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * What the stand-in's interstitial and rewarded ads share: a loaded ad that is shown once, telling
 * its callback, in order on the main looper, that it showed, made an impression, was paid for and
 * was dismissed.
 */
public abstract class FullScreenAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Revenue a shown ad reports, in micros of USD. */
    public static long valueMicros = 1000L;

    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.responseInfo = new ResponseInfo(adUnitId + "#" + System.nanoTime());
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    protected void present(Activity activity, Runnable reward) {
        MAIN.post(() -> {
            FullScreenContentCallback cb = callback;
            if (shown || activity == null || activity.isFinishing()) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(0, shown ? "The ad has already been shown." : "No activity.", "com.google.android.gms.ads"));
                return;
            }
            shown = true;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(AdValue.PRECISION_TYPE_ESTIMATED, "USD", valueMicros));
            if (reward != null) reward.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }

    /** Loads answer on the main looper; an ad unit id containing "nofill" gets no ad. */
    protected static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty() && !adUnitId.contains("nofill");
    }

    protected static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
