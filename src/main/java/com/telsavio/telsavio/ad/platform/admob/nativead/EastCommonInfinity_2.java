/*
 * Loads AdMob native ads for the ad unit id returned by NodeSensorTransformed(). Each loaded ad
 * goes to a caller-supplied callback inside a nativead.BloodCountryCervical_2 wrapper. The public
 * BloodCountryCervical entry point delegates to one inner BloodCountryCervical_2 object. That
 * object's TelleRix method skips the request when the static TelleRix helpers flag the unit,
 * configures an AdLoader, and hands the loader and an AdRequest to a per-unit holder. Loaded ads
 * flow back through PinchBinaryApplicable to the callback. Close and click events also reach a
 * per-unit tracker, and every SDK event is relayed to each AdListener the TelleRix helper has
 * registered for the unit.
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

public abstract class EastCommonInfinity_2 extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 {

    /**
     * One inner loader is created per instance and reused by every call, so its context, tag and
     * callback fields hold whatever the latest call stored.
     */
    protected BloodCountryCervical_2 ModesFailureAssociated = new BloodCountryCervical_2();

    @Override
    public void BloodCountryCervical(@NonNull Context context,
                                     SaveRecordsRevocation.TreeJumpedRectangular_2 callback,
                                     String tag) {
        // Returns as soon as the request is set up; the outcome reaches callback later, either as
        // a wrapped ad or through its TreeJumpedRectangular failure method. The AdChoices
        // placement is always the constant from com.telsavio.telsavio.BloodCountryCervical_2.
        ModesFailureAssociated.TelleRix(context, NodeSensorTransformed(), tag, callback, com.telsavio.telsavio.BloodCountryCervical_2.NodeSensorTransformed);
    }

    /**
     * Builds the wrapper for one loaded ad from the ad, the unit id, ModesFailureAssociated(),
     * values read from superclass getters, and the request id that ties the ad to the TelleRix
     * call that started the load. A null ad returns before anything is built, so the callback is
     * not called.
     */
    protected void PinchBinaryApplicable(@NonNull final Context context,
                                         final String tag,
                                         final NativeAd nativeAd,
                                         final String requestId,
                                         final SaveRecordsRevocation.TreeJumpedRectangular_2 callback) {
        if (nativeAd == null) {
            return;
        }
        // The fully qualified name is needed because the inner class BloodCountryCervical_2 below
        // shadows the package-level class of the same name inside this class.
        com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical_2 adWrapper = new com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical_2();
        adWrapper.NikeCosmicCollapsed(nativeAd, NodeSensorTransformed(), ModesFailureAssociated(), TelleRix());
        adWrapper.SwipeInputsSelected(RalbeZo());
        adWrapper.PinchBinaryApplicable(requestId);
        adWrapper.EndPolishNecessary(GamutPanningComposer());
        adWrapper.FlushWritingSeventeen(EastCommonInfinity());
        // With a null callback the wrapper is built and then dropped, since nothing else here
        // keeps it.
        if (callback != null) {
            callback.EastCommonInfinity(context, adWrapper, ModesFailureAssociated(), TelleRix());
        }
    }

    /**
     * Non-static, so its listeners can call the outer instance's getters, such as
     * NodeSensorTransformed(), at the moment each SDK event arrives.
     */
    protected class BloodCountryCervical_2 {

        private Context context;
        private SaveRecordsRevocation.TreeJumpedRectangular_2 callback;
        private String tag;

        /**
         * Starts at most one load per call and never throws. Empty unit ids and units flagged by
         * either helper check return silently, and any Throwable is caught at the end.
         */
        protected void TelleRix(@NonNull final Context context, final String adUnitId, final String tag, @NonNull final SaveRecordsRevocation.TreeJumpedRectangular_2 callback, int adChoicesPlacement) {
            try {
                // Stored before the empty-id check, so even a call with an empty unit id replaces
                // the context and tag that a pending load will read on delivery.
                this.context = context;
                this.tag = tag;
                // A fresh UUID is made for each call. The load listener captures it, so the
                // wrapper and the holder both get the id of the call that built this AdLoader.
                final String requestId = UUID.randomUUID().toString();
                if (TextUtils.isEmpty(adUnitId)) {
                    return;
                }
                // Unlike context and tag, this is set only after the empty check, so an empty-id
                // call leaves the previous callback in place.
                this.callback = callback;
                // Both helper checks return before any AdLoader exists, so no callback, success or
                // failure, fires for such a call.
                if (com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.GamutPanningComposer(adUnitId)) {
                    new StringBuilder().append("admob is loading==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);
                    return;
                }

                if (com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.RalbeZo(adUnitId)) {
                    new StringBuilder().append("admob is loaded==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);
                    return;
                }
                AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
                // Video starts muted except for these ad types
                boolean mute = EastCommonInfinity() != 100011 &&
                        EastCommonInfinity() != 200011 &&
                        EastCommonInfinity() != 700001;
                // Worked case: EastCommonInfinity() returning 700001 makes one comparison false,
                // so mute is false and video plays with sound. A return of 100012 makes all three
                // comparisons true, so mute is true.
                final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(mute).build();
                // Requesting multiple images makes the SDK return every image asset rather than
                // only the first. The AdChoices placement is taken from the method argument.
                com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(adChoicesPlacement)
                        .setRequestMultipleImages(true)
                        .build();
                builder.withNativeAdOptions(adOptions);
                // The per-unit holder is fetched once and captured by the load listener. It later
                // receives the loader and the request, so state for this unit id is kept by the
                // TelleRix helper.
                final TreeJumpedRectangular_2 adHolder = com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.DalbeVel(adUnitId);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Reads context, tag and callback from the inner object's fields at
                        // delivery time, so if another call replaced them meanwhile, this ad goes
                        // to the newer callback. requestId is still this call's own value.
                        PinchBinaryApplicable(BloodCountryCervical_2.this.context, BloodCountryCervical_2.this.tag, nativeAd, requestId, BloodCountryCervical_2.this.callback);
                        // The holder is updated only after the callback returns, so code run from
                        // the callback sees the holder before it records this request id and ad.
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

                        // When no tracker exists for the unit, reporting is skipped, but the
                        // listeners below are still notified.
                        SaveRecordsRevocation.EastCommonInfinity_2 tracker = com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.NodeSensorTransformed(NodeSensorTransformed());
                        if (tracker != null) {
                            tracker.DalbeVel(com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical_2.MoodScenesConcurrent, ModesFailureAssociated(), NodeSensorTransformed());
                        }
                        // Every listener registered for this unit id in the helper's map gets the
                        // same event, in the map's iteration order.
                        for (AdListener listener : com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.TelleRix(NodeSensorTransformed()).values()) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        new StringBuilder().append("admob load error==").append(adError.getMessage())
                                .append(";;").append(ModesFailureAssociated())
                                .append(" ;;").append(adUnitId);

                        // This is the method parameter captured by the listener, not the field.
                        // Failures therefore reach the caller of this very request even if a later
                        // call replaced the field.
                        if (callback != null) {
                            callback.TreeJumpedRectangular(context, ModesFailureAssociated(), NodeSensorTransformed(), adError.getCode(), adError.getMessage(), adError.getDomain());
                        }

                        if (adError.getResponseInfo() != null) {
                            adError.getResponseInfo().getResponseId();
                        }
                        for (AdListener listener : com.telsavio.telsavio.ad.platform.admob.nativead.TelleRix.TelleRix(NodeSensorTransformed()).values()) {
                            listener.onAdFailedToLoad(adError);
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

                // The loader is handed to the holder before the AdRequest, so the holder already
                // holds it when the request arrives.
                AdLoader adLoader = builder.build();
                adHolder.RalbeZo(adLoader);
                adHolder.NodeSensorTransformed(new AdRequest.Builder().build());

                new StringBuilder().append("admob start load==").append(ModesFailureAssociated()).append(" ;;").append(adUnitId);

            } catch (Throwable e) {
                // A failure during setup appears only in the stack trace. The callback gets no
                // notice, because only onAdFailedToLoad calls its failure method.
                e.printStackTrace();
            }

        }

        /**
         * Private, so only the enclosing class creates instances, as its field initializer does.
         */
        private BloodCountryCervical_2() {}
    }
}
