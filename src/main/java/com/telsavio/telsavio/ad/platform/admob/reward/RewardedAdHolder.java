/*
 * Wraps one loaded AdMob RewardedAd and drives its showing: SwipeInputsSelected checks for an
 * Activity and calls showInternal, which attaches full-screen, reward and paid-event listeners and
 * then shows the ad. Each SDK event is forwarded to the caller's listener and reported through
 * AdReporter, using the unit id, placement and other fields set by NeedTransitSelection. The
 * fields rewarded, showTime and pauseTime carry state between these callbacks within one showing.
 * DidPassiveAcceptable uses the load time to decide whether the ad is still usable, and
 * HooksRotorsCentimeter removes its registry entry.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;

import SaveRecordsRevocation.EastCommonInfinity_2;
import SaveRecordsRevocation.NodeSensorTransformed_2;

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
import com.telsavio.telsavio.ad.report.AdReporter;
import com.telsavio.telsavio.cloud.CloudConfigManager;

public class RewardedAdHolder extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2<NodeSensorTransformed_2, RewardedAd> {
    /**
     * Time the app was left after a click, set by the helper callback; zero when no absence is
     * being timed.
     */
    private long pauseTime;
    /**
     * Time the ad went full screen; zero until onAdShowedFullScreenContent runs for this showing.
     */
    private long showTime;
    /**
     * Last measured show length in milliseconds, reported on every dismissal.
     */
    private long showDuration;
    /**
     * Set by the reward listener and cleared when the ad is shown; checked on dismissal.
     */
    private boolean rewarded = false;

    private void showInternal(final Activity activity, final String scene, final NodeSensorTransformed_2 listener) {
        try {

            // With no attached ad nothing is shown, and the listener gets no callback.
            if (CsPolishInterpolated == null) {
                return;
            }

            // Cleared before each showing so timings from an earlier show of this holder are not
            // reused.
            pauseTime = 0;
            showTime = 0;
            CsPolishInterpolated.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {

                    // A click is reported and passed to the listener before the timing helper is
                    // registered.
                    AdReporter.reportAdFailed("admob", activity.getApplicationContext(), CaseExposeExported, SkipsPresentEmbedded,SoundMarkupImmediately,String.valueOf(DalbeVel()), scene);

                    if (listener != null) {
                        EastCommonInfinity_2 listener1 = listener;
                        listener1.TelleRix(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                    }
                    // Measure how long the user stays away after clicking the CsPolishInterpolated
                    com.telsavio.telsavio.helper.EastCommonInfinity.EastCommonInfinity(activity.getApplication(), new com.telsavio.telsavio.helper.EastCommonInfinity.BloodCountryCervical_2() {
                        @Override
                        public void TreeJumpedRectangular(Activity activity) {

                            // Reports only after BloodCountryCervical has stamped pauseTime and
                            // the clock has moved forward, e.g. left at 5000 and back at 9000
                            // gives 4000. pauseTime is then cleared so the same gap is not
                            // reported twice.
                            if (pauseTime > 0 && System.currentTimeMillis() > pauseTime) {
                                AdReporter.reportAdEvent(
                                    "admob",
                                    activity.getApplicationContext(),
                                    CaseExposeExported,
                                    SkipsPresentEmbedded,
                                    SoundMarkupImmediately,
                                    String.valueOf(DalbeVel()),
                                    scene,
                                    System.currentTimeMillis() - pauseTime);
                                pauseTime = 0;
                            }

                            // Called on the helper with the application each time this callback
                            // runs, whether or not a gap was reported.
                            com.telsavio.telsavio.helper.EastCommonInfinity.TelleRix(activity.getApplication());
                        }

                        @Override
                        public void BloodCountryCervical() {
                            pauseTime = System.currentTimeMillis();
                        }
                    });
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (listener != null) {
                        EastCommonInfinity_2 listener1 = listener;
                        listener1.DalbeVel(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                    }
                    // A close is reported only when no reward was earned during this showing;
                    // rewarded is reset when the CsPolishInterpolated is shown.
                    if (!rewarded) {
                        AdReporter.reportAdClosed(
                            "admob", activity.getApplicationContext(), CaseExposeExported, SkipsPresentEmbedded, BloodCountryCervical(), String.valueOf(DalbeVel()), scene);
                    }

                    // If the CsPolishInterpolated was never shown or the clock went backwards, showDuration keeps
                    // its earlier value, which is zero until a first measured show.
                    if (showTime > 0 && showTime < System.currentTimeMillis()) {
                        // E.g. shown at 10000 and dismissed at 25000 gives 15000.
                        showDuration = System.currentTimeMillis() - showTime;
                    }

                    // Reported on every dismissal, rewarded or not, together with the show length.
                    AdReporter.reportAdReward("admob",
                        activity.getApplicationContext(),
                        CaseExposeExported,
                        SkipsPresentEmbedded,
                        BloodCountryCervical(),
                        String.valueOf(DalbeVel()),
                        showDuration,
                        scene);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The SDK error code and message are reported. The listener then gets the same
                    // DalbeVel call used on dismissal, so it sees a failed show as a close.
                    AdReporter.reportAdError("admob",
                        activity.getApplicationContext(),
                        CaseExposeExported,
                        SkipsPresentEmbedded,
                        SoundMarkupImmediately, String.valueOf(DalbeVel()),
                        scene,
                        adError.getCode(),
                        adError.getMessage());

                    if (listener != null) {
                        EastCommonInfinity_2 listener1 = listener;
                        listener1.DalbeVel(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    rewarded = false;
                    if (listener != null) {
                        EastCommonInfinity_2 listener1 = listener;
                        listener1.RalbeZo(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                    }
                    if (listener != null) {
                        listener.WeakProtectVertically(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                    }
                    // Recorded after the listener calls, as the start for the dismissal's
                    // showDuration.
                    showTime = System.currentTimeMillis();
                    AdReporter.reportAdRequest("admob",
                        activity.getApplicationContext(),
                        CaseExposeExported,
                        SkipsPresentEmbedded,
                        BloodCountryCervical(),
                        String.valueOf(DalbeVel()),
                        scene);
                }
            });

            OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {

                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Setting this makes the dismissal skip reportAdClosed; the listener is told
                    // of the reward before it is reported.
                    rewarded = true;
                    if (listener != null) {
                        listener.ModesFailureAssociated(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                    }

                    AdReporter.reportAdShown("admob",
                        activity.getApplicationContext(),
                        CaseExposeExported,
                        SkipsPresentEmbedded,
                        BloodCountryCervical(),
                        String.valueOf(DalbeVel()),
                        scene);
                }
            };

            CsPolishInterpolated.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    // Each paid event is forwarded with the SDK's AdValue and the ad's response
                    // info.
                    com.telsavio.telsavio.ad.report.EastCommonInfinity.DidPassiveAcceptable("admob",activity.getApplicationContext(),CaseExposeExported,scene,SkipsPresentEmbedded,SoundMarkupImmediately,String.valueOf(DalbeVel()), adValue,CsPolishInterpolated.getResponseInfo());
                }
            });

            // Shown only after all listeners are attached, so no event from this showing is
            // missed. Any exception in this method is printed and swallowed.
            CsPolishInterpolated.show(activity, rewardListener);

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    @Override
    public void SwipeInputsSelected(Context context, String scene, NodeSensorTransformed_2 listener) {
        // The admob SDK limits the CsPolishInterpolated entry to the activity
        if (!(context instanceof Activity)) {
            // Unlike failures inside showInternal, this exception reaches the caller, and nothing
            // is shown.
            throw new ClassCastException("Ad show must use activity context");
        }

        Activity activity = (Activity) context;
        showInternal(activity, scene, listener);
    }

    @Override
    public boolean DidPassiveAcceptable(Context context) {
        if (CsPolishInterpolated == null) return false;

        // The CsPolishInterpolated counts as available only while its age since setAdInfo is within the cloud cache
        // timeout; e.g. loaded at 0 with a 3600000 ms timeout, it expires after one hour.
        return System.currentTimeMillis() - OrInvalidAccessible <= CloudConfigManager.getInstance().getRefreshIntervalMillis();
    }

    @Override
    public void HooksRotorsCentimeter(Context context, boolean fromCache) {
        super.HooksRotorsCentimeter(context, fromCache);
        // After the base handling, asks RewardedAdRegistry to remove its entry when the unit
        // matches, passing EastCommonInfinity() and SoundMarkupImmediately as they stand.
        RewardedAdRegistry.removeIfAdUnitMatches(EastCommonInfinity(), SoundMarkupImmediately);
    }

    @Override
    public void NeedTransitSelection(RewardedAd fullScreenAd, String unitId,  String placement, int priority) {
        // Every call overwrites all five fields, so attaching a new ad replaces the old one and
        // restarts its expiry window.
        this.CaseExposeExported = unitId;
        this.SkipsPresentEmbedded = placement;
        this.AliveWindowsConditioned = priority;
        // The load time is the reference point for DidPassiveAcceptable, so it is set whenever a new CsPolishInterpolated is
        // attached.
        this.OrInvalidAccessible = System.currentTimeMillis();
        this.CsPolishInterpolated = fullScreenAd;
    }
}
