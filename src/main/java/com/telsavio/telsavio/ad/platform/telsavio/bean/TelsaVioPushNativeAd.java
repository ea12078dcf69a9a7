/*
 * Wraps a TelsaVioPushBean as a native ad. load stamps a fresh random cache id, the bean,
 * placement, platform type, priority and the current time. renderAd hands the ad to a
 * TelsaVioPushRenderer that draws into a given container, while showAd opens TelsaVioAdActivity
 * full-screen with the bean wrapped in a TelsaVioSplashPushBean. The full-screen path reaches the
 * caller's listener by registering it with the TelsaVioAdManager singleton instead of passing it
 * along.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.INativeAdObject;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioAdManager;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioConstants;
import com.telsavio.telsavio.ad.platform.telsavio.TelsaVioPushRenderer;
import com.telsavio.telsavio.ad.ui.activity.TelsaVioAdActivity;
import com.telsavio.telsavio.listener.AdEventListener;

import java.util.UUID;

public class TelsaVioPushNativeAd extends INativeAdObject<TelsaVioPushBean> {


    /**
     * Returns null while no bean has been loaded.
     */
    public TelsaVioPushBean getBean(){
        if(this.bean == null) return null;
        return (TelsaVioPushBean) this.bean;
    }

    @Override
    public boolean isReady(Context context) {
        // Ready only when a bean is set, the same test super.isReady applies.
        if(!super.isReady(context)) return false;
        if(bean == null){
            return false;
        }

        return true;
    }

    @Override
    public void renderAd(Context context, final String tag, ViewGroup container, AdEventListener listener) {

        TelsaVioPushRenderer telsavioContentAdRenderer = new TelsaVioPushRenderer(this);
        telsavioContentAdRenderer.render(container, listener, tag);

    }

    @Override
    public void load(TelsaVioPushBean bean, String placementId, String platformType, int priority) {
        // Each load makes a new UUID, so reloading changes the cache id that startAdActivity
        // passes on.
        adCacheId = UUID.randomUUID().toString();
        setBean(bean);
        setPlacementId(placementId);
        setPlatformType(platformType);
        setPriority(priority);
        setLoadTime(System.currentTimeMillis());
    }

    public void startAdActivity(@NonNull Context context, AdEventListener listener, String tag) {
        try {
            // The listener is registered before the null check, so it stays registered even when
            // no activity is started.
            TelsaVioAdManager.getInstance().registerListener(listener);

            TelsaVioPushBean content = getBean();
            if (content == null) return;
            TelsaVioSplashPushBean splashBean = new TelsaVioSplashPushBean();
            // The shared bean's platform type is overwritten with this ad's before it is wrapped.
            content.setPlatformType(getPlatformType());
            splashBean.setTelsaVioPushBean(content);

            splashBean.setPlatformType(getPlatformType());
            splashBean.setPlatformId(getPlatformId());
            splashBean.setAdCacheId(getAdCacheId());
            Intent intent = new Intent(context, TelsaVioAdActivity.class);
            Bundle extra = new Bundle();
            extra.putSerializable(TelsaVioConstants.EXTRA_AD_BEAN, splashBean);
            // NEW_TASK lets this start from an application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(extra);
            context.startActivity(intent);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void renderAd(@NonNull Context context, String tag, ViewGroup container, int layoutIndex, AdEventListener listener) {
        // layoutIndex is ignored and the plain render path is used.
        renderAd(context, tag, container, listener);
    }

    @Override
    public void showAd(Context context, String tag, AdEventListener listener) {
        // Showing always goes through the full-screen activity rather than an in-place render.
        startAdActivity(context, listener, tag);
    }
}
