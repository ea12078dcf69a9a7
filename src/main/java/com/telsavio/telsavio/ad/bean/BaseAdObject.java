/*
 * Holds the state shared by a loaded ad: its payload bean, placement id, platform id and type,
 * load time, priority, cache id and queue order, while subclasses supply load and showAd. A
 * subclass such as TelsaVioPushNativeAd fills these fields in its load, and callers then read
 * readiness and age and sort instances by priority through compareTo. Expiry is not measured from
 * loadTime but from a timestamp read from PrefsStore under UtmHelper.PREFIX plus the platform
 * type.
 */
package com.telsavio.telsavio.ad.bean;

import android.content.Context;

import com.telsavio.telsavio.TelleRix.PrefsStore;
import com.telsavio.telsavio.TelleRix.UtmHelper;
import com.telsavio.telsavio.listener.AdEventListener;

public abstract class BaseAdObject<E extends AdEventListener, T> implements Comparable<BaseAdObject>{

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; getAgeMillis caps its result here, a value
     * that still fits in an int.
     */
    public static final int MAX_AGE_MILLIS = 24 * 60 * 60 * 1000;

    public T bean;
    protected String placementId;
    public long loadTime;
    public String adCacheId;
    /**
     * 0.01 minutes is 600 ms; isExpired raises any smaller value back to this floor.
     */
    private double expireMinutes = 0.01;
    public int priority;

    private int platformId;

    protected String platformType;

    /**
     * Starts at 100001 and is only read and written through its accessors here.
     */
    private int queueOrder = 100001;


    public void setExpireMinutes(double expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    public String getAdCacheId() {
        return adCacheId;
    }

    public double getExpireMinutes() {
        return expireMinutes;
    }

    // Compares the time stored for this platform type against the expiry window (minutes).
    private boolean isExpired(){
        // Zero or negative windows are clamped to 0.01 and the clamp is written back into the
        // field, so later getExpireMinutes calls see it too.
        if(getExpireMinutes() < 0.01){
            setExpireMinutes(0.01);
        }
        String platformType = getPlatformType();
        // A missing key yields 0, so the age becomes the full epoch time and the ad counts as
        // expired.
        long cacheTimeCreate = PrefsStore.getLong(UtmHelper.PREFIX + platformType, 0L);

        long ageMillis = System.currentTimeMillis() - cacheTimeCreate;
        // The cast drops the fraction, e.g. 0.5 minutes gives 30000 ms and 0.01 gives 600 ms.
        long expireMillis = (long) (getExpireMinutes() * 60000);
        boolean expired = ageMillis > expireMillis;
        return expired;
    }

    public abstract void load(T bean, String placementId, String platformType, int priority);

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformType() {
        return platformType;
    }

    public long getAgeSeconds(){
        long age = System.currentTimeMillis() - loadTime;
        // Returns -1 when loadTime was never set (0) or is not before now; e.g. loaded 2500 ms ago
        // gives 2.
        if(age <= 0 || loadTime == 0) return -1;
        return age / 1000;
    }

    public int getAgeMillis(){
        long age = System.currentTimeMillis() - loadTime;
        // An unset loadTime of 0 gives an age of decades, which is capped to one day so the int
        // cast keeps its value; a future loadTime gives a negative result.
        if(age > MAX_AGE_MILLIS){
            age = MAX_AGE_MILLIS;
        }
        return (int) age;
    }


    public void onVisibilityChanged(Context context, boolean isVisible) {

    }



    @Override
    public int compareTo(BaseAdObject o) {
        // Sorts by ascending priority, e.g. priorities 3 and 5 give -2, so the 3 comes first.
        return getPriority() - o.getPriority();
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public abstract void showAd(Context context, String tag, E listener);

    public void setQueueOrder(int queueOrder) {
        this.queueOrder = queueOrder;
    }

    public int getQueueOrder() {
        return queueOrder;
    }

    public boolean isReady(Context context){
        // Ready as soon as a bean is set; subclasses may add checks on top of this.
        if(bean == null) return false;
        return true;
    }

}
