// Stand-in for Google Mobile Ads (play-services-ads), not the real library.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner: a load answers on the main looper (an ad unit id containing "nofill" gets no ad); a
 * loaded banner shows a plain coloured block and, once attached to a window, makes its impression
 * and reports its revenue.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;
    private boolean loading;
    private boolean impressed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        FullScreenAd.MAIN.post(() -> {
            loading = false;
            if (!FullScreenAd.fills(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(FullScreenAd.noFill());
                return;
            }
            responseInfo = new ResponseInfo(adUnitId + "#" + System.nanoTime());
            impressed = false;
            removeAllViews();
            View block = new View(getContext());
            block.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
            int h = (int) ((adSize == null ? 50 : adSize.getHeight()) * getResources().getDisplayMetrics().density);
            addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, h));
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) impress();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (responseInfo != null) impress();
    }

    private void impress() {
        if (impressed) return;
        impressed = true;
        if (adListener != null) adListener.onAdImpression();
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(AdValue.PRECISION_TYPE_ESTIMATED, "USD", FullScreenAd.valueMicros));
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        removeAllViews();
        adListener = null;
        paidListener = null;
    }
}
