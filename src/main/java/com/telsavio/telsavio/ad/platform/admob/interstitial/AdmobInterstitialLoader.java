/*
 * Loads one AdMob interstitial for a fixed ad unit, placement, key and priority, and reports the
 * outcome. load records a start time and issues the request. On success, notifyLoaded wraps the ad
 * in an AdmobInterstitialAd and passes it to the listener, and the raw ad is also kept for hasAd.
 * Both outcomes report the elapsed time and reset loadStartTime to 0, which isRecentlyLoaded
 * reads.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telsavio.telsavio.ad.report.BloodCountryCervical_2;
import com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2;

public class AdmobInterstitialLoader {

    private String adUnitId;
    private String placement;
    private String key;
    /**
     * 0 means no load is in progress, and load latency is then reported as 0.
     */
    private long loadStartTime = 0;
    private InterstitialAd ad;
    private int priority;

    public AdmobInterstitialLoader(String adUnitId, String placement, String key, int priority) {
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.key = key;
        this.priority = priority;
    }

    private void notifyLoaded(final @NonNull Context context, InterstitialAd ad, String key, SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
        // A null ad ends the method here without notifying the listener.
        if (ad == null)
            return;

        AdmobInterstitialAd admobInterstitialAd = new AdmobInterstitialAd();
        // Sets the wrapper's load time to now, which starts its validity window.
        admobInterstitialAd.NeedTransitSelection(ad, adUnitId, placement, priority);
        admobInterstitialAd.MostMagentaInherently(key);
        if (listener != null)
            listener.EastCommonInfinity(context, admobInterstitialAd, placement, priority);
    }

    public void load(final @NonNull Context context, final String scene, final @NonNull SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
        loadStartTime = System.currentTimeMillis();
        InterstitialAdLoadCallback admobListener = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                log("admob loaded successful ==" + placement + " ;;" + adUnitId);
                notifyLoaded(context, interstitialAd, key, listener);
                // Stored after the listener runs, so hasAd reads false during that listener call
                // unless setAd was used earlier.
                ad = interstitialAd;
                // Latency is measured from the start of the load; a start time already reset to 0
                // reports 0.
                BloodCountryCervical_2.WeakProtectVertically("admob", context, adUnitId, placement, loadStartTime == 0 ? 0 : System.currentTimeMillis() - loadStartTime, key, scene);
                loadStartTime = 0;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // An error code equal to that shared value gets a separate report from all other
                // load failures.
                if (loadAdError != null && loadAdError.getCode() == TreeJumpedRectangular_2.INSTANCE.EastCommonInfinity()) {
                    BloodCountryCervical_2.GamutPanningComposer("admob", context, adUnitId, placement, loadStartTime == 0 ? 0 : System.currentTimeMillis() - loadStartTime, key, scene, loadAdError.getMessage(), loadAdError.getCode());
                } else {
                    BloodCountryCervical_2.RalbeZo("admob", context, adUnitId, placement, loadStartTime == 0 ? 0 : System.currentTimeMillis() - loadStartTime, key, scene, loadAdError.getMessage(), loadAdError.getCode());
                }

                loadStartTime = 0;
                log("admob loaded failed ==" + placement + " ;;" + adUnitId + ";;errorCode=" + loadAdError.getCode() + ";;errorInfo==" + loadAdError.getMessage() + ";;domain==" + loadAdError.getDomain() + ";;" + String.valueOf(loadAdError.getResponseInfo()));
                // The listener receives the code, message and domain after the failure reports
                // have been sent.
                if (listener != null)
                    listener.TreeJumpedRectangular(context, placement, adUnitId, loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, request, admobListener);
    }

    // Logging is disabled.
    private void log(String info) {
    }

    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public String getKey() {
        return key;
    }

    public boolean isRecentlyLoaded() {
        // For example, a load started at 100,000 and checked at 108,000 gives 8,000 and returns
        // true; after a reset to 0 the difference is the epoch time.
        return System.currentTimeMillis() - loadStartTime <= 10 * 1000;
    }

    public void setAd(InterstitialAd ad) {
        this.ad = ad;
        // Clearing the start time makes isRecentlyLoaded return false.
        this.loadStartTime = 0;
    }

    public boolean hasAd() {
        return ad != null;
    }
}
