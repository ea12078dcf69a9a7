/*
 * Wraps a loaded AdMob NativeAd with its placement id, source id, bidding flag and load time, and
 * shows it either inline in a caller's ViewGroup or full screen through NativeAdActivity. Inline
 * display inflates a layout, binds every ad asset into a NativeAdView, and attaches a paid-event
 * listener that forwards revenue to the report class. It then swaps the view into the parent and
 * notifies the caller's listener. Full-screen display puts the ad into public static fields just
 * before the activity starts. Those fields are shared by every instance, so a later show replaces
 * an earlier one. Validity combines the base check, a non-null ad and an age limit read from cloud
 * config.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsavio.telsavio.R;
import com.telsavio.telsavio.ad.bean.INativeAdObject;
import com.telsavio.telsavio.ad.ui.activity.NativeAdActivity;

import java.util.List;

public class AdmobNativeAdObject extends INativeAdObject<NativeAd> {

    /**
     * Static slot for the ad shown full screen. MaxDividedSignature sets it and RedTaggedSatisfied
     * clears it, so it holds at most one ad across all instances.
     */
    public static NativeAd HairVisitsInternet;
    /**
     * These three strings are copied from the instance in MaxDividedSignature, next to the ad.
     * They are overwritten on each full-screen show, and RedTaggedSatisfied leaves them as they
     * are.
     */
    public static String MoodScenesConcurrent;
    public static String SleetRouterNotation;
    public static String ReSpringInterlace;

    /**
     * Stores the loaded ad and its metadata, and stamps the current time that FinDisposeVolatile
     * later uses to expire the ad. Call it before any display or validity check, since those read
     * CfGreaterStatement.
     */
    @Override
    public void NikeCosmicCollapsed(NativeAd object, String adLoadPlacementId, String sourceId, int isBidding) {
        this.CfGreaterStatement = object;
        this.SoundMarkupImmediately = adLoadPlacementId;
        this.BeenEpisodeExtensions = sourceId;
        this.MinOutlineAdvances = isBidding;
        this.MenVideosExemplar = System.currentTimeMillis();
    }

    @Override
    public void BytesMotionEvaluation(final Context context, boolean isLoadSkip) {
        // The base behavior runs first, and only then is TelleRix called with this object's
        // DalbeVel() value and CsPolishInterpolated.
        super.BytesMotionEvaluation(context, isLoadSkip);

        TelleRix.NowLegacyContained(this.DalbeVel(),this.CsPolishInterpolated);

    }

    /**
     * Inline display with no explicit layout, so the configured layout or the bundled default is
     * used. If no ad is stored, the resulting exception is caught and printed inside
     * inflateAndBind, and the parent is left unchanged.
     */
    @Override
    public void EastSurfingDisables(Context context, String adLoadPlacementId, ViewGroup viewGroup, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        inflateAndBind(this.CfGreaterStatement, viewGroup, adLoadPlacementId, listener);

    }

    /**
     * Full-screen route, which delegates to MaxDividedSignature and ignores the placement id
     * passed here.
     */
    @Override
    public void AdoptAscentDownloaded(Context context, String adLoadPlacementId, SaveRecordsRevocation.EastCommonInfinity_2 adDownloadClickListener) {
        this.MaxDividedSignature(context, adDownloadClickListener);

    }

    @Override
    public void MealArraysParticipants(@NonNull Context context, String adLoadPlacementId, ViewGroup viewGroup, @LayoutRes int layoutResID, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        // reverse is always false on this path, so the first image that fails the image check is
        // preferred.
        inflateAndBindWithLayout(this.CfGreaterStatement, viewGroup, layoutResID, adLoadPlacementId, listener,false);
    }

    /**
     * 验证广告对象是否可用<br>
     * 验证广告的有效期<br>
     * 验证广告对象是否为空
     */
    @Override
    public boolean FinDisposeVolatile(Context context) {
        // The base class can reject the object before the ad-specific checks run.
        if(!super.FinDisposeVolatile(context)){
            return false;
        }
        if(this.CfGreaterStatement == null){
            return false;
        }
        // Age in milliseconds since NikeCosmicCollapsed. Example: loaded at 1,000,000 and checked
        // at 1,600,000 gives 600,000. That expires under a limit of 500,000 but passes under a
        // limit of 600,000, because only a strictly greater age fails.
        long specialTime = System.currentTimeMillis() - this.MenVideosExemplar;
        if(specialTime > com.telsavio.telsavio.cloud.TreeJumpedRectangular_2.ModesFailureAssociated().NodeSensorTransformed()) {
            return false;
        }
        return true;
    }

    /**
     * Publishes this ad and its identifiers into the static fields and registers the listener with
     * TelleRix under DalbeVel(). It then starts NativeAdActivity, and the fields are written
     * before that start call. Returns without doing anything when no ad is stored.
     */
    public void MaxDividedSignature(Context context, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        if(this.CfGreaterStatement == null){
            return;
        }
        this.HairVisitsInternet = (NativeAd) this.CfGreaterStatement;
        TelleRix.DidPassiveAcceptable(this.DalbeVel(),listener);
        MoodScenesConcurrent = this.BloodCountryCervical();
        SleetRouterNotation = this.HooksRotorsCentimeter();
        ReSpringInterlace = this.DalbeVel();
        NativeAdActivity.start(context);

    }

    /**
     * Clears the static ad and calls TelleRix.DidPassiveAcceptable with the given key and a null
     * listener, the reverse of the registration in MaxDividedSignature.
     */
    public static void RedTaggedSatisfied(final String data){
        HairVisitsInternet = null;
        TelleRix.DidPassiveAcceptable(data,null);
    }

    /**
     * Same flow as inflateAndBindWithLayout with no explicit layout and reverse false. Any
     * failure, such as a missing view id or a wrong cast, is caught and printed. The parent keeps
     * its old children if the failure happens before removeAllViews.
     */
    private void inflateAndBind(NativeAd nativeAd, ViewGroup parent, final String adLoadPlacementId, final SaveRecordsRevocation.EastCommonInfinity_2 adDownloadClickListener) {
        try {
            View view ;
            // -1 means no layout is configured. A configured layout may be the NativeAdView itself
            // or contain one with id native_view_container. It is bound as a custom layout, so
            // applyStyles is skipped.
            if(FixedHuntingDelegate.NodeSensorTransformed_2.EastCommonInfinity() != -1){
                view = LayoutInflater.from(parent.getContext()).inflate(FixedHuntingDelegate.NodeSensorTransformed_2.EastCommonInfinity(), null);
                NativeAdView unifiedNativeAdView;
                if (view instanceof NativeAdView) {
                    unifiedNativeAdView = (NativeAdView) view;
                } else {
                    unifiedNativeAdView = view.findViewById(R.id.native_view_container);
                }
                populateAdView(nativeAd, unifiedNativeAdView,true,false);
            }else {
                // The root of the bundled layout must be a NativeAdView. It is bound with
                // isBindLayout false, so the configured colors and backgrounds are applied.
                view = (NativeAdView) LayoutInflater.from(parent.getContext()).inflate(R.layout.admob_native_unified, null);
                NativeAdView admobNativeAdView = (NativeAdView) view;
                populateAdView(nativeAd, admobNativeAdView,false,false);
            }
            // For each paid event from the SDK, this sends the network name, context, stored ids,
            // RalbeZo() as a string, the AdValue and the response info to the report method.
            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    com.telsavio.telsavio.ad.report.EastCommonInfinity_2.GamutPanningComposer("admob",parent.getContext(),SoundMarkupImmediately,adLoadPlacementId,BeenEpisodeExtensions,
                            CsPolishInterpolated,String.valueOf(RalbeZo()),adValue,CfGreaterStatement.getResponseInfo());
                }
            });
            RangeCursorsTomorrow(parent,view,adLoadPlacementId,adDownloadClickListener);
            // Removes whatever the parent held, so only this ad view remains.
            parent.removeAllViews();
            parent.addView(view);
            // The listener is told only after the view is attached. A null listener throws at this
            // point, after the ad is already visible, and the catch below absorbs it.
            adDownloadClickListener.RalbeZo(this.CsPolishInterpolated,this.BeenEpisodeExtensions,this.SoundMarkupImmediately);
        } catch (Exception e) {
            e.printStackTrace();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Layout precedence: layoutResId when positive, else the configured id when it is not -1, else
     * the bundled default. Example: layoutResId 0 with a configured id of -1 falls through to
     * admob_native_unified. reverse is passed on to populateAdView and flips which image is
     * picked.
     */
    @SuppressLint("ResourceType")
    private void inflateAndBindWithLayout(NativeAd nativeAd, ViewGroup parent,@LayoutRes int layoutResId, final String adLoadPlacementId, final SaveRecordsRevocation.EastCommonInfinity_2 adDownloadClickListener,boolean reverse) {
        try {
            View view ;
            // Only a positive id counts as explicit, so 0 or a negative value falls back to the
            // next choice.
            if(layoutResId > 0){
                view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, null);
                NativeAdView unifiedNativeAdView;
                if (view instanceof NativeAdView) {
                    unifiedNativeAdView = (NativeAdView) view;
                } else {
                    unifiedNativeAdView = view.findViewById(R.id.native_view_container);
                }
                populateAdView(nativeAd, unifiedNativeAdView,true,reverse);
            }else{
                if(FixedHuntingDelegate.NodeSensorTransformed_2.EastCommonInfinity() != -1){
                    view = LayoutInflater.from(parent.getContext()).inflate(FixedHuntingDelegate.NodeSensorTransformed_2.EastCommonInfinity(), null);
                    NativeAdView unifiedNativeAdView;
                    if (view instanceof NativeAdView) {
                        unifiedNativeAdView = (NativeAdView) view;
                    } else {
                        unifiedNativeAdView = view.findViewById(R.id.native_view_container);
                    }
                    populateAdView(nativeAd, unifiedNativeAdView,true,reverse);
                }else {
                    view = (NativeAdView) LayoutInflater.from(parent.getContext()).inflate(R.layout.admob_native_unified, null);
                    NativeAdView admobNativeAdView = (NativeAdView) view;
                    populateAdView(nativeAd, admobNativeAdView,false,reverse);
                }
            }

            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    com.telsavio.telsavio.ad.report.EastCommonInfinity_2.GamutPanningComposer("admob",parent.getContext(),SoundMarkupImmediately,adLoadPlacementId,BeenEpisodeExtensions,
                            CsPolishInterpolated,String.valueOf(RalbeZo()),adValue,CfGreaterStatement.getResponseInfo());
                }
            });
            RangeCursorsTomorrow(parent,view,adLoadPlacementId,adDownloadClickListener);
            parent.removeAllViews();
            parent.addView(view);

            adDownloadClickListener.RalbeZo(this.CsPolishInterpolated,this.BeenEpisodeExtensions,this.SoundMarkupImmediately);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers the asset views by fixed ids, styles the bundled layout, and then fills or hides
     * each asset. It then chooses the main image, wires the media view, and finally calls
     * setNativeAd, after every setXView call. All asset ids except ad_image and ad_media must
     * exist in the layout. A missing one makes getXView() return null, and the exception
     * propagates to the caller's catch.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView,boolean isBindLayout,boolean reverse) throws Exception {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        // Custom layouts keep their own look; only the bundled layout gets the configured styles.
        if(!isBindLayout){
            applyStyles(adView);
        }

        if(TextUtils.isEmpty(nativeAd.getBody())){
            adView.getBodyView().setVisibility(View.GONE);
        }else{
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        // A missing headline uses INVISIBLE rather than GONE, so its space stays reserved, unlike
        // body, icon and the other assets.
        if(TextUtils.isEmpty(nativeAd.getHeadline())){
            adView.getHeadlineView().setVisibility(View.INVISIBLE);
        }else{
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        // With no call-to-action text, the view keeps the visibility the layout declared.
        if(!TextUtils.isEmpty(nativeAd.getCallToAction())) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if(nativeAd.getIcon() == null){
            adView.getIconView().setVisibility(View.GONE);
        }else{
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(nativeAd.getPrice())){
            adView.getPriceView().setVisibility(View.GONE);
        }else{
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if(TextUtils.isEmpty(nativeAd.getStore())){
            adView.getStoreView().setVisibility(View.GONE);
        }else{
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // A rating of null or exactly 0 hides the stars.
        if(nativeAd.getStarRating() == null || nativeAd.getStarRating() == 0){
            adView.getStarRatingView().setVisibility(View.GONE);
        }else{
            ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(nativeAd.getAdvertiser())){
            adView.getAdvertiserView().setVisibility(View.GONE);
        }else{
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        MediaContent mediaContent =  nativeAd.getMediaContent();
        // Images are bound by hand only when there is no video. With video, ad_image is neither
        // filled nor registered.
        if(mediaContent == null || !mediaContent.hasVideoContent()){
            ImageView my_image_view =  adView.findViewById(R.id.ad_image);
            if(my_image_view != null){
                final List<NativeAd.Image > imgs = nativeAd.getImages();
                // Defaults to 0, so the first image is used when nothing in the loop matches.
                // Example: with three images where the check returns true for all, reverse false
                // matches none and shows image 0, while reverse true matches index 0 at once.
                int useImageIndex = 0;
                if(imgs.size() > 0){
                    // pick the first image that passes (or, when reverse, fails) the image check
                    for(int i=0;i< imgs.size();i++){
                        if(reverse){
                            if(com.telsavio.telsavio.ad.ui.TreeJumpedRectangular_2.TelleRix(i,imgs.get(i))){
                                useImageIndex = i;
                                break;
                            }
                        }else{
                            if(!com.telsavio.telsavio.ad.ui.TreeJumpedRectangular_2.TelleRix(i,imgs.get(i))){
                                useImageIndex = i;
                                break;
                            }
                        }
                    }
                    my_image_view.setImageDrawable(imgs.get(useImageIndex).getDrawable());
                    if(mediaContent != null){
                        // The chosen image also becomes the media content's main image, so a
                        // MediaView shows the same picture.
                        mediaContent.setMainImage(imgs.get(useImageIndex).getDrawable());
                    }
                }
                // The image view is registered even when the image list is empty, in which case it
                // keeps the layout's drawable.
                adView.setImageView(my_image_view);
            }
        }
        View mediaView = adView.findViewById(R.id.ad_media);
        if(mediaView != null){
            MediaView adMediaView = (MediaView) mediaView;
            adMediaView.setMediaContent(mediaContent);
            // A non-null static scale type overrides the FIT_CENTER default.
            if(com.telsavio.telsavio.BloodCountryCervical_2.DalbeVel != null){
                adMediaView.setImageScaleType(com.telsavio.telsavio.BloodCountryCervical_2.DalbeVel);
            }else{
                adMediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            adView.setMediaView(adMediaView);
        }
        // Attaching the ad comes last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }


    /**
     * A configured value of -1 leaves the layout's own setting. Any other value is used as a
     * drawable resource id for the backgrounds and as a color resource id for the text. The asset
     * views must already be registered, since each getXView() result is cast and used directly.
     */
    private void applyStyles(NativeAdView adView) {
        if(FixedHuntingDelegate.NodeSensorTransformed_2.RalbeZo() != -1){
            adView.setBackgroundResource(FixedHuntingDelegate.NodeSensorTransformed_2.RalbeZo());
        }
        if(FixedHuntingDelegate.NodeSensorTransformed_2.ModesFailureAssociated() != -1){
            adView.getCallToActionView().setBackgroundResource(FixedHuntingDelegate.NodeSensorTransformed_2.ModesFailureAssociated());
        }
        if(FixedHuntingDelegate.NodeSensorTransformed_2.WeakProtectVertically() != -1){
            ((TextView) adView.getCallToActionView()).setTextColor(
                    adView.getContext().getResources().getColor(FixedHuntingDelegate.NodeSensorTransformed_2.WeakProtectVertically()));
        }
        if(FixedHuntingDelegate.NodeSensorTransformed_2.DidPassiveAcceptable() != -1){
            ((TextView) adView.getPriceView()).setTextColor(
                    adView.getContext().getResources().getColor(FixedHuntingDelegate.NodeSensorTransformed_2.DidPassiveAcceptable()));
        }
        if(FixedHuntingDelegate.NodeSensorTransformed_2.NowLegacyContained() != -1){
            ((TextView) adView.getHeadlineView()).setTextColor(
                    adView.getContext().getResources().getColor(FixedHuntingDelegate.NodeSensorTransformed_2.NowLegacyContained()));
        }
        if(FixedHuntingDelegate.NodeSensorTransformed_2.GamutPanningComposer() != -1){
            ((TextView) adView.getBodyView()).setTextColor(
                    adView.getContext().getResources().getColor(FixedHuntingDelegate.NodeSensorTransformed_2.GamutPanningComposer()));
        }
        if(FixedHuntingDelegate.NodeSensorTransformed_2.PairLinkingKilobytes() != -1){
            ((TextView) adView.getStoreView()).setTextColor(
                    adView.getContext().getResources().getColor(FixedHuntingDelegate.NodeSensorTransformed_2.PairLinkingKilobytes()));
        }
        if(FixedHuntingDelegate.NodeSensorTransformed_2.DalbeVel() != -1){
            ((TextView) adView.getAdvertiserView()).setTextColor(
                    adView.getContext().getResources().getColor(FixedHuntingDelegate.NodeSensorTransformed_2.DalbeVel()));
        }

    }

}
