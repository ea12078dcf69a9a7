// Stand-in for Google Mobile Ads (play-services-ads), not the real library.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (fills(adUnitId)) callback.onAdLoaded(new InterstitialAd(adUnitId));
            else callback.onAdFailedToLoad(noFill());
        });
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
