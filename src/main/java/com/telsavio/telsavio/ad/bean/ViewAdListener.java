/*
 * Google Mobile Ads AdListener holding its ad view weakly, so getView returns null once the view
 * is collected.
 */
package com.telsavio.telsavio.ad.bean;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;

public class ViewAdListener extends AdListener {

    private final WeakReference<View> viewRef;

    public ViewAdListener(View adView) {
        viewRef = new WeakReference<>(adView);
    }

    public View getView(){
        return viewRef.get();
    }

}
