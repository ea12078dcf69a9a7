/*
 * An AdMob AdListener that keeps only a weak reference to its view, so click handlers can check
 * the view without keeping it alive.
 */
package com.telsavio.telsavio.ad.bean;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;

/**
 * 用于AdMob native广告，点击时判断其依赖的view是否是显示在window上
 */
public class ViewHoldingAdListener extends AdListener {
    private final WeakReference<View> viewRef;

    public ViewHoldingAdListener(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public View getView() {
        return viewRef.get();
    }
}
