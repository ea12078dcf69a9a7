/*
 * Holds one rewarded ad slot: the loaded ad, its ad unit id, and a ready flag stamped with a time.
 * loadAd only forwards to RewardedAd.load. The result reaches the caller's callback, so the caller
 * must store the ad with setRewardedAd and mark readiness with setReady.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedLoader {

    private boolean ready = false;
    private long loadTime = 0;

    private String adUnitId;
    private RewardedAd rewardedAd;

    /**
     * loadTime must be in System.currentTimeMillis units, because isReady compares it against the
     * current wall-clock time.
     */
    public void setReady(boolean ready, long loadTime) {
        this.ready = ready;
        this.loadTime = loadTime;

    }

    public boolean hasAd() {
        return rewardedAd != null;
    }


    public boolean isReady() {

        // the ready flag is only valid for 10 seconds after it was set
        long now = System.currentTimeMillis();
        // With loadTime still at its default of 0, this is always true, so a holder never given
        // setReady reports not ready.
        if ((now - loadTime) > 10 * 1000) {
            return false;
        }

        return ready;
    }


    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }



    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(@NonNull Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        RewardedAd.load(context, adUnitId, adRequest, callback);
    }

    public String getAdUnitId(){
        return adUnitId;
    }
}
