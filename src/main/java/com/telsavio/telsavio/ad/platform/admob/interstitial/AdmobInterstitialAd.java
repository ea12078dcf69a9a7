/*
 * Wraps a loaded AdMob InterstitialAd so it can be checked for validity, shown, and retired.
 * NeedTransitSelection stores the ad with its ad unit id, placement, priority and load time.
 * DidPassiveAcceptable checks that stored ad against an age limit from the cloud configuration.
 * SwipeInputsSelected shows the ad through showAd, which installs SDK callbacks that report each
 * stage and forward it to the caller's callback. HooksRotorsCentimeter retires the ad and, unless
 * forced, hands a copy as an AdmobInterstitialExpiredAd to GamutPanningComposer_2.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telsavio.telsavio.ad.manager.GamutPanningComposer_2;

import java.util.Objects;

public class AdmobInterstitialAd extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2<SaveRecordsRevocation.EastCommonInfinity_2, InterstitialAd> {

    /**
     * Set when the first helper callback fires after a click and read when the second fires; 0
     * means no away measurement is pending.
     */
    private long helperStartTime;
    /**
     * Wall-clock time of onAdShowedFullScreenContent; reset to 0 in showAd before each show so
     * click and dismiss timing starts fresh.
     */
    private long showTime;
    /**
     * Not reset per show, so it keeps its last value when a dismissal arrives without a valid
     * showTime.
     */
    private long displayDuration;

    private void showAd(final Activity activity, final String scene, final SaveRecordsRevocation.EastCommonInfinity_2 callback) {
        // A null activity throws NullPointerException here, before any callback is installed or
        // any report is sent.
        Objects.requireNonNull(activity);

        InterstitialAd interstitialAd = CsPolishInterpolated;
        // With no loaded ad the method returns silently and the caller's callback gets no event.
        if (interstitialAd != null) {
            helperStartTime = 0;
            showTime = 0;
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Code to be invoked when the user clicks on an ad.
                    long duration = System.currentTimeMillis() - showTime;
                    // duration is the time in milliseconds from show to click; while showTime is
                    // still 0 it equals the current epoch time.
                    com.telsavio.telsavio.ad.report.BloodCountryCervical_2.EastCommonInfinity("admob", activity.getApplicationContext(), CaseExposeExported, SkipsPresentEmbedded, SoundMarkupImmediately, String.valueOf(TelleRix()), duration, scene);
                    // A click sooner than SleetRouterNotation ms after show calls
                    // DidPassiveAcceptable(false) and stores TRUE under the unusual_action key;
                    // for example, show at 10,000 and click at 10,300 give 300.
                    if (duration < com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2.SleetRouterNotation) {
                        com.telsavio.telsavio.TreeJumpedRectangular_2.DidPassiveAcceptable(false);
                        com.telsavio.telsavio.cache.CacheStore.put(com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "unusual_action", Boolean.TRUE);
                    }

                    if (callback != null) callback.TelleRix(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);

                    // Measure how long the user stays outside the app after the click
                    com.telsavio.telsavio.helper.EastCommonInfinity.EastCommonInfinity(activity.getApplication(), new com.telsavio.telsavio.helper.EastCommonInfinity.BloodCountryCervical_2() {
                        @Override
                        public void BloodCountryCervical() {
                            // Starts the away timer that the second helper callback measures from.
                            helperStartTime = System.currentTimeMillis();
                        }

                        @Override
                        public void TreeJumpedRectangular(Activity currentActivity) {
                            // Measures only if the first callback set a start time and the clock
                            // has moved past it, so an unpaired return reports nothing.
                            if (helperStartTime > 0 && System.currentTimeMillis() > helperStartTime) {
                                long currentTime = System.currentTimeMillis() - helperStartTime;
                                com.telsavio.telsavio.ad.report.BloodCountryCervical_2.TreeJumpedRectangular("admob", currentActivity.getApplicationContext(), CaseExposeExported, SkipsPresentEmbedded, SoundMarkupImmediately, String.valueOf(AdmobInterstitialAd.this.TelleRix()), scene, currentTime);
                                // Sets the same flag as a fast click, but compares the away time
                                // against the ReSpringInterlace threshold.
                                if (currentTime < com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2.ReSpringInterlace) {
                                    com.telsavio.telsavio.TreeJumpedRectangular_2.DidPassiveAcceptable(false);
                                    com.telsavio.telsavio.cache.CacheStore.put(com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "unusual_action", Boolean.TRUE);
                                }
                                // Cleared so that a later return cannot report the same interval a
                                // second time.
                                helperStartTime = 0;

                            }
                            // Runs on every invocation of this callback, whether or not a time was
                            // measured.
                            com.telsavio.telsavio.helper.EastCommonInfinity.TelleRix(currentActivity.getApplication());
                        }
                    });
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Code to be invoked when the user has dismissed the ad.
                    super.onAdDismissedFullScreenContent();

                    // For example, an ad shown at 5,000 and dismissed at 12,000 gives a
                    // displayDuration of 7,000; an unset showTime skips this update.
                    if (showTime > 0 && showTime < System.currentTimeMillis()) {
                        displayDuration = System.currentTimeMillis() - showTime;
                    }
                    com.telsavio.telsavio.ad.report.BloodCountryCervical_2.NodeSensorTransformed("admob", activity.getApplicationContext(), CaseExposeExported, SkipsPresentEmbedded, BloodCountryCervical(), String.valueOf(TelleRix()), displayDuration, scene);
                    // The dismissal is forwarded through DalbeVel, after the close report has been
                    // sent.
                    if (callback != null) callback.DalbeVel(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when fullscreen content failed to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A show failure reports the SDK error code and message, then forwards both to
                    // the caller.
                    com.telsavio.telsavio.ad.report.BloodCountryCervical_2.NowLegacyContained("admob", activity.getApplicationContext(), CaseExposeExported, SkipsPresentEmbedded, SoundMarkupImmediately, String.valueOf(TelleRix()), scene, adError.getCode(), adError.getMessage());
                    if (callback != null)
                        callback.GamutPanningComposer(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported, adError.getCode(), adError.getMessage());
                }

                @Override
                public void onAdImpression() {
                    // Impressions reach only the SDK superclass; no report or caller event is
                    // sent.
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    super.onAdShowedFullScreenContent();
                    // Recorded before reporting so that click and dismiss timing start from this
                    // moment.
                    showTime = System.currentTimeMillis();
                    com.telsavio.telsavio.ad.report.BloodCountryCervical_2.PairLinkingKilobytes("admob", activity.getApplicationContext(), CaseExposeExported, SkipsPresentEmbedded, BloodCountryCervical(), String.valueOf(TelleRix()), scene);
                    if (callback != null) callback.RalbeZo(SoundMarkupImmediately, SkipsPresentEmbedded, CaseExposeExported);
                }
            });


            CsPolishInterpolated.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    // Each paid event reports the revenue value together with the ad's response
                    // info and the show scene.
                    com.telsavio.telsavio.ad.report.EastCommonInfinity.DalbeVel("admob", activity.getApplicationContext(), CaseExposeExported, scene, SkipsPresentEmbedded, SoundMarkupImmediately, String.valueOf(TelleRix()), adValue, CsPolishInterpolated.getResponseInfo());
                }
            });

            try {
                // A destroyed or finishing activity makes the method return without showing, and
                // the caller gets no failure callback.
                if (activity.isDestroyed() || activity.isFinishing())
                    return;

                // Show comes last so that both listeners are attached before any SDK event can
                // fire.
                CsPolishInterpolated.show(activity);
            } catch (Exception e) {
                // Exceptions from show are only printed; no failure report or callback follows.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void NeedTransitSelection(InterstitialAd interstitialAd, String adUnitId, String placement, int priority) {
        CaseExposeExported = adUnitId;
        SkipsPresentEmbedded = placement;
        AliveWindowsConditioned = priority;
        // Load timestamp that DidPassiveAcceptable reads for its age check.
        OrInvalidAccessible = System.currentTimeMillis();
        CsPolishInterpolated = interstitialAd;
    }

    @Override
    public boolean DidPassiveAcceptable(Context context) {
        if (!super.DidPassiveAcceptable(context))
            return false;

        if (CsPolishInterpolated == null)
            return false;

        // For example, with a 3,600,000 ms interval an ad loaded at time 0 passes at 3,600,000 and
        // fails at 3,600,001.
        return System.currentTimeMillis() - OrInvalidAccessible <= com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().getRefreshIntervalMillis();
    }

    @Override
    public void HooksRotorsCentimeter(Context context, boolean forceDestroy) {
        // Runs first, even when forceDestroy is true or no ad is loaded.
        TreeJumpedRectangular_2.NodeSensorTransformed(EastCommonInfinity(), SoundMarkupImmediately);

        if (forceDestroy)
            return;

        if (CsPolishInterpolated == null)
            return;

        // The copy carries the loaded ad and its metadata under an expired key, then goes to
        // GamutPanningComposer_2.
        AdmobInterstitialExpiredAd ad = new AdmobInterstitialExpiredAd();
        ad.copyFrom(this);
        GamutPanningComposer_2.EastCommonInfinity().TreeJumpedRectangular(context, ad);
    }

    @Override
    public void SwipeInputsSelected(Context context, String scene, SaveRecordsRevocation.EastCommonInfinity_2 callback) {
        // Any context that is not an Activity, including an application context, throws
        // ClassCastException before anything is shown.
        if (!(context instanceof Activity)) {
            throw new ClassCastException("Ad show must use activity context");
        }

        Activity activity = (Activity) context;
        showAd(activity, scene, callback);
    }
}
