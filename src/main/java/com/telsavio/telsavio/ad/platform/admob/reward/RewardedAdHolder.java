package com.telsavio.telsavio.ad.platform.admob.reward;

import LossHourlyExporting.AdEventCallback;
import LossHourlyExporting.RewardCallback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telsavio.telsavio.ad.bean.AdHolder;
import com.telsavio.telsavio.ad.report.AdReport;
import com.telsavio.telsavio.ad.report.PaidReport;
import com.telsavio.telsavio.cloud.CloudConfig;
import com.telsavio.telsavio.helper.ActivityTracker;

public class RewardedAdHolder extends AdHolder<RewardCallback, RewardedAd> {
    private long pauseTime;
    private long showTime;
    private long showDuration;
    private boolean rewarded = false;

    private void showInternal(final Activity activity, final String scene, final RewardCallback listener) {
        try {

            if (ad == null) {
                return;
            }

            pauseTime = 0;
            showTime = 0;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {

                    AdReport.reportClick("admob", activity.getApplicationContext(), unitId, placement,adType,String.valueOf(getPriority()), scene);

                    if (listener != null) {
                        AdEventCallback listener1 = listener;
                        listener1.onClicked(adType, placement, unitId);
                    }
                    // Measure how long the user stays away after clicking the ad
                    ActivityTracker.register(activity.getApplication(), new ActivityTracker.Callback() {
                        @Override
                        public void onResume(Activity activity) {

                            // Only a pause recorded before this resume gives a duration; e.g.
                            // paused at 1000 and resumed at 4500 reports 3500 ms, then pauseTime
                            // is cleared so a later resume cannot report it again.
                            if (pauseTime > 0 && System.currentTimeMillis() > pauseTime) {
                                AdReport.reportClickDuration(
                                    "admob",
                                    activity.getApplicationContext(),
                                    unitId,
                                    placement,
                                    adType,
                                    String.valueOf(getPriority()),
                                    scene,
                                    System.currentTimeMillis() - pauseTime);
                                pauseTime = 0;
                            }

                            // The tracker is dropped after the first resume, so each click
                            // measures one trip away from the app.
                            ActivityTracker.unregister(activity.getApplication());
                        }

                        @Override
                        public void onPause() {
                            pauseTime = System.currentTimeMillis();
                        }
                    });
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (listener != null) {
                        AdEventCallback listener1 = listener;
                        listener1.onClosed(adType, placement, unitId);
                    }
                    // A close is reported only when no reward was earned during this showing;
                    // rewarded is reset when the ad is shown.
                    if (!rewarded) {
                        AdReport.reportClose(
                            "admob", activity.getApplicationContext(), unitId, placement, getScene(), String.valueOf(getPriority()), scene);
                    }

                    // If the ad was never shown or the clock went backwards, showDuration keeps
                    // its earlier value, which is zero until a first measured show.
                    if (showTime > 0 && showTime < System.currentTimeMillis()) {
                        showDuration = System.currentTimeMillis() - showTime;
                    }

                    AdReport.reportCloseDuration("admob",
                        activity.getApplicationContext(),
                        unitId,
                        placement,
                        getScene(),
                        String.valueOf(getPriority()),
                        showDuration,
                        scene);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AdReport.reportShowFailed("admob",
                        activity.getApplicationContext(),
                        unitId,
                        placement,
                        adType, String.valueOf(getPriority()),
                        scene,
                        adError.getCode(),
                        adError.getMessage());

                    if (listener != null) {
                        AdEventCallback listener1 = listener;
                        // A failed show is reported to the listener as closed, so callers waiting
                        // for a close are still released.
                        listener1.onClosed(adType, placement, unitId);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Reset per showing so a reward from an earlier showing does not suppress this
                    // close report.
                    rewarded = false;
                    if (listener != null) {
                        AdEventCallback listener1 = listener;
                        listener1.onShowed(adType, placement, unitId);
                    }
                    if (listener != null) {
                        listener.onShown(adType, placement, unitId);
                    }
                    showTime = System.currentTimeMillis();
                    AdReport.reportShow("admob",
                        activity.getApplicationContext(),
                        unitId,
                        placement,
                        getScene(),
                        String.valueOf(getPriority()),
                        scene);
                }
            });

            OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {

                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    rewarded = true;
                    if (listener != null) {
                        listener.onEarned(adType, placement, unitId);
                    }

                    AdReport.reportReward("admob",
                        activity.getApplicationContext(),
                        unitId,
                        placement,
                        getScene(),
                        String.valueOf(getPriority()),
                        scene);
                }
            };

            ad.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    PaidReport.reportPaid("admob",activity.getApplicationContext(),unitId,scene,placement,adType,String.valueOf(getPriority()), adValue,ad.getResponseInfo());
                }
            });

            ad.show(activity, rewardListener);

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    @Override
    public void show(Context context, String scene, RewardCallback listener) {
        // The admob SDK limits the ad entry to the activity
        if (!(context instanceof Activity)) {
            throw new ClassCastException("Ad show must use activity context");
        }

        Activity activity = (Activity) context;
        showInternal(activity, scene, listener);
    }

    @Override
    public boolean isAvailable(Context context) {
        if (ad == null) return false;

        // The ad counts as available only while its age since setAdInfo is within the cloud cache
        // timeout; e.g. loaded at 0 with a 3600000 ms timeout, it expires after one hour.
        return System.currentTimeMillis() - loadTime <= CloudConfig.getInstance().getCacheTimeout();
    }

    @Override
    public void onRelease(Context context, boolean fromCache) {
        super.onRelease(context, fromCache);
        RewardedAdRegistry.removeIfAdUnitMatches(getTag(),adType);
    }

    @Override
    public void setAdInfo(RewardedAd fullScreenAd, String unitId,  String placement, int priority) {
        this.unitId = unitId;
        this.placement = placement;
        this.priority = priority;
        // loadTime is the reference point for isAvailable, so it is set whenever a new ad is
        // attached.
        this.loadTime = System.currentTimeMillis();
        this.ad = fullScreenAd;
    }
}
