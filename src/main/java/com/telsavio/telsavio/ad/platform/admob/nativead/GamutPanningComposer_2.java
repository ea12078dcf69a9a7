/*
 * Loads AdMob native ads that request multiple images, a fixed media aspect ratio and unmuted
 * video. Each loaded ad goes to a caller-supplied callback wrapped in RalbeZo_2, the type this
 * class binds as the superclass's type parameter. BloodCountryCervical forwards to the single
 * inner BloodCountryCervical_2 object, which skips the request when the static TelleRix helpers
 * flag the unit, builds an AdLoader, and hands the loader and an AdRequest to a per-unit holder.
 * Loaded ads pass through NikeCosmicCollapsed to the callback. Closes, clicks and impressions are
 * reported to the unit's tracker when one exists, and every SDK event is relayed to each
 * AdListener the helper has registered for the unit.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.UUID;

public class GamutPanningComposer_2 extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2<RalbeZo_2> {

    /**
     * One inner loader is created per instance and reused by every call, so its context, tag and
     * callback fields always hold what the latest call stored.
     */
    protected BloodCountryCervical_2 ModesFailureAssociated = new BloodCountryCervical_2();

    @Override
    public void BloodCountryCervical(@NonNull Context context,
                                     SaveRecordsRevocation.TreeJumpedRectangular_2 callback,
                                     String tag) {
        // NodeSensorTransformed() serves as the ad unit id. The call returns once the request is
        // set up, and the outcome arrives later through callback.
        ModesFailureAssociated.TelleRix(context, NodeSensorTransformed(), tag, callback);
    }

    /**
     * Set only by the constructors and read on each request, so every load from this object uses
     * the same AdChoices placement.
     */
    private int adChoicesPlacement;

    /**
     * Without an argument, the placement defaults to the constant from
     * com.telsavio.telsavio.BloodCountryCervical_2.
     */
    public GamutPanningComposer_2() {
        this.adChoicesPlacement = com.telsavio.telsavio.BloodCountryCervical_2.NodeSensorTransformed;
    }

    /**
     * Stored without any range check; the value is passed unchanged to setAdChoicesPlacement on
     * every request.
     */
    public GamutPanningComposer_2(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    /**
     * Wraps a loaded NativeAd in RalbeZo_2 and delivers it to the callback; a null ad
     * produces no callback.
     */
    protected void NikeCosmicCollapsed(@NonNull final Context context,
                                       final String tag,
                                       final NativeAd nativeAd,
                                       final String requestId,
                                       final SaveRecordsRevocation.TreeJumpedRectangular_2 callback) {
        if (nativeAd == null) {
            return;
        }
        // The request id recorded on the wrapper is the one generated by the TelleRix call whose
        // AdLoader produced this ad, so the callback can match the ad to that call.
        RalbeZo_2 adWrapper = new RalbeZo_2();
        adWrapper.NikeCosmicCollapsed(nativeAd, NodeSensorTransformed(), ModesFailureAssociated(), TelleRix());
        adWrapper.SwipeInputsSelected(RalbeZo());
        adWrapper.PinchBinaryApplicable(requestId);
        adWrapper.EndPolishNecessary(GamutPanningComposer());
        adWrapper.FlushWritingSeventeen(EastCommonInfinity());
        // A null callback leaves the wrapper built but unused.
        if (callback != null) {
            callback.EastCommonInfinity(context, adWrapper, ModesFailureAssociated(), TelleRix());
        }
    }


    /**
     * Non-static, so its listeners can call the outer instance's getters, such as
     * NodeSensorTransformed(), whenever an SDK event arrives.
     */
    protected class BloodCountryCervical_2 {

        private Context context;
        private SaveRecordsRevocation.TreeJumpedRectangular_2 callback;
        private String tag;

        /**
         * Starts at most one load per call and never throws. An empty unit id, or a unit flagged
         * by either helper check, returns silently, and any Throwable is caught at the end.
         */
        protected void TelleRix(@NonNull final Context context,
                                             final String adUnitId,
                                             final String tag,
                                             @NonNull final SaveRecordsRevocation.TreeJumpedRectangular_2 callback
        ) {

            try {

                // Stored before the empty-id check, so even an empty-id call replaces the context
                // and tag that a pending load reads on delivery.
                this.context = context;
                this.tag = tag;

                // A fresh UUID is made per call and captured by the load listener. It ties the
                // delivered wrapper and the holder's record to this call.
                final String requestId = UUID.randomUUID().toString();
                if (TextUtils.isEmpty(adUnitId)) {
                    return;
                }
                // Set only after the empty check, so an empty-id call keeps the previous callback
                // while still replacing context and tag.
                this.callback = callback;
                // Both checks return before any AdLoader is built, so the caller receives neither
                // a success nor a failure callback for such a call.
                if (com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.GamutPanningComposer(adUnitId)) {
                    new StringBuilder().append("admob is loading==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);
                    return;
                }

                if (com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.RalbeZo(adUnitId)) {
                    new StringBuilder().append("admob is loaded==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);
                    return;
                }
                AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
                // Video starts with sound on every request from this class, whatever
                // EastCommonInfinity() returns.
                final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
                com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(adChoicesPlacement)
                        .setRequestMultipleImages(true)
                        .setMediaAspectRatio(3)
                        .build();
                builder.withNativeAdOptions(adOptions);
                // The per-unit holder is fetched once and captured by the load listener. It later
                // receives the loader and the request, so per-unit state stays with the TelleRix
                // helper.
                final TreeJumpedRectangular_2 adHolder = com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.DalbeVel(adUnitId);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Context, tag and callback are read from the fields when the ad arrives.
                        // If another call replaced them meanwhile, this ad goes to the newer
                        // callback, though with this call's requestId.
                        NikeCosmicCollapsed(BloodCountryCervical_2.this.context, BloodCountryCervical_2.this.tag, nativeAd, requestId, BloodCountryCervical_2.this.callback);
                        // The holder records the request id and ad only after the callback has
                        // returned, so the callback sees the holder's earlier state.
                        adHolder.DalbeVel(requestId);
                        adHolder.GamutPanningComposer(nativeAd);
                        new StringBuilder().append("admob load successful==;;").append(ModesFailureAssociated()).append(" ;;").append(NodeSensorTransformed());
                    }
                });
                // Set an AdListener for the AdLoader.
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        new StringBuilder().append("admob onAdClosed==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);

                        // When no tracker is registered for the unit, this report is skipped, but
                        // the listeners below still run.
                        SaveRecordsRevocation.EastCommonInfinity_2 tracker = com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.NodeSensorTransformed(NodeSensorTransformed());
                        if (tracker != null) {
                            tracker.DalbeVel(com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical_2.MoodScenesConcurrent, ModesFailureAssociated(), NodeSensorTransformed());
                        }
                        // Each listener in the helper's map for this unit id receives the event,
                        // in the map's iteration order.
                        for (AdListener listener : com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.TelleRix(NodeSensorTransformed()).values()) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        new StringBuilder().append("admob load error==").append(loadAdError.getMessage())
                                .append(";;").append(ModesFailureAssociated())
                                .append(" ;;").append(adUnitId);

                        // This is the captured method parameter, not the field, so the failure
                        // always reaches the caller of this specific request.
                        if (callback != null) {
                            callback.TreeJumpedRectangular(context, ModesFailureAssociated(), NodeSensorTransformed(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                        }

                        if (loadAdError.getResponseInfo() != null) {
                            loadAdError.getResponseInfo().getResponseId();
                        }
                        for (AdListener listener : com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.TelleRix(NodeSensorTransformed()).values()) {
                            listener.onAdFailedToLoad(loadAdError);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        new StringBuilder().append("admob onAdClicked==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);

                        TextUtils.isEmpty(tag);
                        SaveRecordsRevocation.EastCommonInfinity_2 tracker = com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.NodeSensorTransformed(NodeSensorTransformed());
                        if (tracker != null) {
                            tracker.NodeSensorTransformed(com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical_2.MoodScenesConcurrent, ModesFailureAssociated(), NodeSensorTransformed(), 0);
                        }
                        for (AdListener l : com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.TelleRix(NodeSensorTransformed()).values()) {
                            l.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        new StringBuilder().append("admob onAdImpression==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);

                        TextUtils.isEmpty(tag);
                        {
                            // Impressions are reported to the unit's tracker before the listeners
                            // hear of them. A null tracker skips only this report.
                            SaveRecordsRevocation.EastCommonInfinity_2 tracker = com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.NodeSensorTransformed(NodeSensorTransformed());
                            if (tracker != null) {
                                tracker.TreeJumpedRectangular(com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical_2.MoodScenesConcurrent, ModesFailureAssociated(), NodeSensorTransformed());
                            }
                        }
                        for (AdListener listener : com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.TelleRix(NodeSensorTransformed()).values()) {
                            listener.onAdImpression();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        new StringBuilder().append("admob onAdOpened==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);

                        for (AdListener listener : com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.TelleRix(NodeSensorTransformed()).values()) {
                            listener.onAdOpened();
                        }
                    }
                });


                // The loader is stored on the holder before the AdRequest is passed, so the holder
                // has it by the time the request arrives.
                AdLoader adLoader = builder.build();
                adHolder.RalbeZo(adLoader);
                adHolder.NodeSensorTransformed(new AdRequest.Builder().build());
                new StringBuilder().append("admob start load==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);
            } catch (Throwable e) {
                // A failure during setup is printed and swallowed. The callback learns nothing,
                // because only onAdFailedToLoad calls its failure method.
                e.printStackTrace();
            }
        }

        /**
         * Private, so instances come only from the enclosing class's field initializer.
         */
        private BloodCountryCervical_2() {}
    }
}
