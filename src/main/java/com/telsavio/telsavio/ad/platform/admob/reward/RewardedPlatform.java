package com.telsavio.telsavio.ad.platform.admob.reward;

import LossHourlyExporting.LoadCallback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.telsavio.ad.platform.AdPlatform;
import com.telsavio.telsavio.ad.report.AdReport;
import com.telsavio.telsavio.ad.report.ReportConstants;

import java.util.UUID;

public class RewardedPlatform extends AdPlatform {

    private long requestTime = 0;
    private Loader loader;

    public RewardedPlatform() {
        loader  = new Loader();
    }

    private class Loader  {
        private void load(Context context, String placement, String unitId, @NonNull LoadCallback callback) {
            // An empty unit id makes the load a silent no-op; the callback is never invoked.
            if (TextUtils.isEmpty(unitId)) {
                return;
            }

            try {
                // A unit that already holds an ad or has a request in flight is not requested
                // again, and the callback is not called.
                if (RewardedAdRegistry.hasAd(unitId)) {
                    return;
                }
                if (RewardedAdRegistry.isReady(unitId)) {
                    return;
                }

                String requestId = UUID.randomUUID().toString();
                RewardedLoader adLoader = RewardedAdRegistry.createHolder(context, unitId);

                // Marked loading before the request starts so a second load for the same unit
                // returns early.
                RewardedAdRegistry.setReady(unitId, true, System.currentTimeMillis());

                RewardedAdLoadCallback load = new RewardedAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // A late result for a unit that already has an ad is not stored or passed
                        // to the callback, but the loading flag is still cleared.
                        if (!RewardedAdRegistry.hasAd(unitId)) {
                            adLoader.setAd(ad);
                            adLoader.setId(requestId);

                            notifyLoaded(context, placement,ad,requestId, callback);
                        }

                        // Cleared on both success and failure so later loads for this unit are not
                        // blocked.
                        RewardedAdRegistry.setReady(unitId, false, 0);

                        AdReport.reportLoaded("admob", context, unitId, getPlacement(),
                            requestTime == 0 ? 0 : System.currentTimeMillis() - requestTime,requestId,placement);
                        requestTime = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        RewardedAdRegistry.setReady(unitId, false, 0);

                        if (callback != null)
                            callback.onFailed(context, getPlacement(),getUnitId(),loadAdError.getCode(),loadAdError.getMessage(),loadAdError.getDomain());

                        if (loadAdError.getCode() == ReportConstants.ErrorCodes.noFill()) {
                            AdReport.reportNoFill("admob", context, unitId, getPlacement(),
                                requestTime == 0 ? 0 : System.currentTimeMillis() - requestTime,requestId,placement,loadAdError.getMessage(),loadAdError.getCode());
                        } else {
                            AdReport.reportLoadFailed("admob", context, unitId, getPlacement(),
                                requestTime == 0 ? 0 : System.currentTimeMillis() - requestTime,requestId,placement,loadAdError.getMessage(),loadAdError.getCode());
                        }
                        requestTime = 0;
                    }
                };

                adLoader.load(context, unitId, new AdRequest.Builder().build(), load);
                // requestTime is set after load is called; a callback delivered before this line
                // sees zero and reports zero latency.
                requestTime = System.currentTimeMillis();

                AdReport.reportLoadStart("admob", context, getUnitId(),getPlacement(),requestId, placement);

            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadAd(@NonNull Context context, LoadCallback callback, String placement) {
        // The unit id always comes from this platform, not from the caller.
        loader.load(context, placement, getUnitId(),callback);
    }

    private void notifyLoaded(@NonNull Context context, String placement, RewardedAd fullScreenAd, String requestId, LoadCallback callback) {
        // A null ad produces no holder and no callback.
        if (fullScreenAd== null) {
            return;
        }

        RewardedAdHolder adHolder = new RewardedAdHolder();
        adHolder.setAdInfo(fullScreenAd, getUnitId(), getPlacement(), getPriority());
        adHolder.setAdSource(getAdSource());
        adHolder.setRequestId(requestId);
        adHolder.setAdFormat(getAdFormat());
        adHolder.setTag(getTag());



        if (callback != null) {
            callback.onLoaded(context, adHolder, getPlacement(), getPriority());
        }
    }


    @Override
    public String getPlacement() {
        return this.placement;
    }

    @Override
    public String getUnitId() {
        return this.unitId;
    }
}
