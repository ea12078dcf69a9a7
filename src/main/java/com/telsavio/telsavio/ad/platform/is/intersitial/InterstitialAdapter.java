/*
 * Carries one interstitial's platform data. NikeCosmicCollapsed fills the inherited fields,
 * AdoptAscentDownloaded uses them to park the listener in PendingAdHolder when given an Activity,
 * and FinDisposeVolatile reports readiness.
 */
package com.telsavio.telsavio.ad.platform.is.intersitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class InterstitialAdapter extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2<SaveRecordsRevocation.EastCommonInfinity_2, Object> {
    @Override
    public void NikeCosmicCollapsed(Object obj, String adPlatformName, String adType, int adSubtype) {
        // The four arguments go into inherited fields that the other methods read, so this should
        // run before AdoptAscentDownloaded.
        this.CfGreaterStatement = obj;
        this.SoundMarkupImmediately = adPlatformName;
        this.BeenEpisodeExtensions = adType;
        this.MinOutlineAdvances = adSubtype;
    }

    @Override
    public void AdoptAscentDownloaded(Context context, String tag, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        // Non-Activity contexts do nothing here, because PendingAdHolder.save needs an Activity.
        if (context instanceof Activity) {
            // save returns without storing anything when SoundMarkupImmediately is empty.
            PendingAdHolder.save((Activity) context, this.CsPolishInterpolated, this.SoundMarkupImmediately, listener);
            ReplyPrivateDownload.TreeJumpedRectangular_2.TreeJumpedRectangular(context);
        }
    }

    @Override
    public void BytesMotionEvaluation(Context context, boolean flagC) {
        super.BytesMotionEvaluation(context, flagC);
    }

    @Override
    public boolean FinDisposeVolatile(Context context) {
        // Every path through this method returns false, whatever the platform name holds.
        try {
            boolean isReady = TextUtils.isEmpty(this.SoundMarkupImmediately);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
