/*
 * Loads AdMob rewarded ads for one ad unit and hands each loaded ad, wrapped in a
 * RewardedAdHolder, to a caller-supplied callback. BloodCountryCervical forwards to the inner
 * Loader, using NodeSensorTransformed() as the unit id. The Loader consults RewardedAdRegistry to
 * skip a load while the unit is marked ready or already holds an ad. Load start, success and
 * failure are reported through AdReporter, with elapsed time measured from requestTime, a field
 * shared by all loads of this instance.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;


import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.telsavio.ad.report.AdReporter;

import java.util.UUID;

public class EastCommonInfinity extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 {

    /**
     * Start of the pending load in milliseconds; zero means none, and reports then use 0 as the
     * duration. Reset to zero after success or failure.
     */
    private long requestTime = 0;
    private Loader loader;

    public EastCommonInfinity() {
        loader  = new Loader();
    }

    private class Loader  {
        private void load(Context context, String placement, String unitId, @NonNull SaveRecordsRevocation.TreeJumpedRectangular_2 callback) {
            // An empty or null unit id ends the call silently, and the callback is never called.
            if (TextUtils.isEmpty(unitId)) {
                return;
            }

            try {
                if (RewardedAdRegistry.hasAd(unitId)) {
                    return;
                }
                // The setReady(unitId, true, ...) call below marks a load as started, so a second
                // call for the same unit returns here until an outcome clears the flag.
                if (RewardedAdRegistry.isReady(unitId)) {
                    return;
                }

                String requestId = UUID.randomUUID().toString();
                RewardedLoader adLoader = RewardedAdRegistry.createHolder(context, unitId);

                // Set before loadAd starts and cleared with time 0 in both outcomes below, so the
                // unit is not left blocked once the SDK answers.
                RewardedAdRegistry.setReady(unitId, true, System.currentTimeMillis());

                RewardedAdLoadCallback load = new RewardedAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // If the registry already holds an ad, this one is dropped and the
                        // callback is not told; the ready flag is still cleared.
                        if (!RewardedAdRegistry.hasAd(unitId)) {
                            adLoader.setRewardedAd(ad);
                            adLoader.setAdUnitId(requestId);

                            notifyLoaded(context, placement,ad,requestId, callback);
                        }

                        RewardedAdRegistry.setReady(unitId, false, 0);

                        // Duration is now minus requestTime, e.g. loadAd at 1000 and loaded at
                        // 1800 gives 800.
                        AdReporter.reportAdStart("admob", context, unitId, ModesFailureAssociated(),
                            requestTime == 0 ? 0 : System.currentTimeMillis() - requestTime,requestId,placement);
                        requestTime = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        RewardedAdRegistry.setReady(unitId, false, 0);

                        if (callback != null)
                            callback.TreeJumpedRectangular(context, ModesFailureAssociated(), NodeSensorTransformed(),loadAdError.getCode(),loadAdError.getMessage(),loadAdError.getDomain());

                        // The failure goes to one of two AdReporter calls depending on whether the
                        // SDK error code equals the value from the report singleton; both receive
                        // the message and code.
                        if (loadAdError.getCode() == com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2.INSTANCE.EastCommonInfinity()) {
                            AdReporter.reportAdClicked("admob", context, unitId, ModesFailureAssociated(),
                                requestTime == 0 ? 0 : System.currentTimeMillis() - requestTime,requestId,placement,loadAdError.getMessage(),loadAdError.getCode());
                        } else {
                            AdReporter.reportAdImpression("admob", context, unitId, ModesFailureAssociated(),
                                requestTime == 0 ? 0 : System.currentTimeMillis() - requestTime,requestId,placement,loadAdError.getMessage(),loadAdError.getCode());
                        }
                        requestTime = 0;
                    }
                };

                adLoader.loadAd(context, unitId, new AdRequest.Builder().build(), load);
                // Stamped only after loadAd returns, so a callback that fires before this line
                // reports a duration of 0.
                requestTime = System.currentTimeMillis();

                AdReporter.reportAdInit("admob", context, NodeSensorTransformed(), ModesFailureAssociated(),requestId, placement);

            } catch (Exception e) {
                // Errors are printed and swallowed, so the caller gets neither a success nor a
                // failure callback.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void BloodCountryCervical(@NonNull Context context, SaveRecordsRevocation.TreeJumpedRectangular_2 callback, String placement) {
        loader.load(context, placement, NodeSensorTransformed(), callback);
    }

    private void notifyLoaded(@NonNull Context context, String placement, RewardedAd fullScreenAd, String requestId, SaveRecordsRevocation.TreeJumpedRectangular_2 callback) {
        if (fullScreenAd== null) {
            return;
        }

        RewardedAdHolder adHolder = new RewardedAdHolder();
        // Per the holder's parameter names, NodeSensorTransformed() becomes the unit id,
        // ModesFailureAssociated() the placement and TelleRix the priority; this also stamps the
        // load time the holder uses for its expiry check.
        adHolder.NeedTransitSelection(fullScreenAd, NodeSensorTransformed(), ModesFailureAssociated(), TelleRix);
        adHolder.MostMagentaInherently(requestId);
        adHolder.NikeCosmicCollapsed(getType());



        if (callback != null) {
            callback.EastCommonInfinity(context, adHolder, ModesFailureAssociated(), TelleRix);
        }
    }
}
