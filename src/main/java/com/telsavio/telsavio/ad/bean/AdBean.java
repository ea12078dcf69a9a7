package com.telsavio.telsavio.ad.bean;

import LossHourlyExporting.EastCommonInfinity;

import android.content.Context;

import com.telsavio.telsavio.cache.RalbeZo_2;
import com.telsavio.telsavio.cache.DalbeVel_2;

// Base of a single ad: holds the ad object, its ids, type, priority and load time.
@SuppressWarnings("unchecked rawtype")
public abstract class AdBean<E extends EastCommonInfinity, T> implements Comparable<AdBean> {
    /**
     * 86,400,000 ms; also the cap in getElapsedMillis, which keeps the result inside int range.
     */
    public static final int ONE_DAY_MILLIS = (3600 * 24 * 1000);
    public static long requestTimeout;
    public static long expireTime;
    public T adObject;
    protected String adUnitId;
    protected String placementId;
    /**
     * 100001 is the source type that hasReadyAd counts.
     */
    private int sourceType = 100001;
    private int adType;
    /**
     * 0.01 minutes is 600 ms, the smallest cache period isCacheExpired allows.
     */
    private double cacheMinutes = 0.01;
    public String label;
    public long loadedAtMillis;
    public int priority;

    /**
     * Clamps the cache period to at least 0.01 minutes, changing the field as a side effect.
     * Example: 0.5 minutes gives 30,000 ms, so the cache counts as expired when the stored time is
     * more than 30 s old. A missing time reads as 0, which always counts as expired.
     */
    private boolean isCacheExpired() {
        if (getCacheMinutes() < 0.01) {
            setCacheMinutes(0.01);
        }
        long cacheGetMillis =
            RalbeZo_2.PairLinkingKilobytes(DalbeVel_2.TelleRix + getPlacementId(), 0L);
        return System.currentTimeMillis() - cacheGetMillis > (long) (getCacheMinutes() * 60 * 1000);
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getLabel() {
        return label;
    }

    public void setLoadedAtMillis(long loadedAtMillis) {
        this.loadedAtMillis = loadedAtMillis;
    }

    public long getLoadedAtMillis() {
        return loadedAtMillis;
    }

    public void setAdObject(T adObject) {
        this.adObject = adObject;
    }

    /**
     * Only checks that an ad object is set; subclasses may add more checks.
     */
    public boolean isReady(Context context) {
        return adObject != null;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public int getAdType() {
        return adType;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }



    /**
     * Capped at one day so the cast to int cannot overflow; if loadedAtMillis was never set the
     * result is always the cap.
     */
    public int  getElapsedMillis() {
        long elapsedMillis = System.currentTimeMillis() - loadedAtMillis;

        if (elapsedMillis > ONE_DAY_MILLIS) {
            elapsedMillis = ONE_DAY_MILLIS;
        }

        return (int) elapsedMillis;
    }

    public double getCacheMinutes() {
        return cacheMinutes;
    }

    public void setCacheMinutes(double cacheMinutes) {
        this.cacheMinutes = cacheMinutes;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 获取广告缓存的时间，如果返回 <0 表示未缓存
     *
     * @return 广告加载后已经过了多少秒
     */
    public long getElapsedSeconds() {
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - loadedAtMillis;
        // Returns -1 when the ad was never loaded or the clock is at or before the load time.
        if (duration > 0 && loadedAtMillis != 0) {
            return duration / 1000;
        } else {
            return -1;
        }
    }

    public abstract void loadAd(T object, String placementId, String od, int adType);

    public abstract void requestAd(Context context, String adUnitId, E listener);

    /**
     * Lower priority sorts first. Subtraction can overflow for values far apart, such as
     * Integer.MIN_VALUE and a positive number.
     */
    @Override
    public int compareTo(AdBean o) {
        return this.getPriority() - o.getPriority();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void release(Context pContext, boolean pIsExpired) {}
}
