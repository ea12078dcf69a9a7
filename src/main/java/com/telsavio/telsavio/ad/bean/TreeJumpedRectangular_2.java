package com.telsavio.telsavio.ad.bean;

import SaveRecordsRevocation.EastCommonInfinity_2;

import android.content.Context;

import com.telsavio.telsavio.cache.CacheStore;
import com.telsavio.telsavio.cache.CacheKeys;

// Base of a single ad: holds the ad object, its ids, type, priority and load time.
@SuppressWarnings("unchecked rawtype")
public abstract class TreeJumpedRectangular_2<E extends EastCommonInfinity_2, T> implements Comparable<TreeJumpedRectangular_2> {
    /**
     * 86,400,000 ms; also the cap in getElapsedMillis, which keeps the result inside int range.
     */
    public static final int ONE_DAY_MILLIS = (3600 * 24 * 1000);
    public static long SleetRouterNotation;
    public static long ReSpringInterlace;
    public T CsPolishInterpolated;
    protected String CaseExposeExported;
    protected String SkipsPresentEmbedded;
    /**
     * 100001 is the source type that hasReadyAd counts.
     */
    private int sourceType = 100001;
    private int adType;
    /**
     * 0.01 minutes is 600 ms, the smallest cache period isCacheExpired allows.
     */
    private double cacheMinutes = 0.01;
    public String SoundMarkupImmediately;
    public long OrInvalidAccessible;
    public int AliveWindowsConditioned;

    /**
     * Clamps the cache period to at least 0.01 minutes, changing the field as a side effect.
     * Example: 0.5 minutes gives 30,000 ms, so the cache counts as expired when the stored time is
     * more than 30 s old. A missing time reads as 0, which always counts as expired.
     */
    private boolean isCacheExpired() {
        if (NowLegacyContained() < 0.01) {
            WiOlympusLaunched(0.01);
        }
        long cacheGetMillis =
            CacheStore.getLong(CacheKeys.spAdPrefix + ModesFailureAssociated(), 0L);
        return System.currentTimeMillis() - cacheGetMillis > (long) (NowLegacyContained() * 60 * 1000);
    }

    public int RalbeZo() {
        return sourceType;
    }

    public String BloodCountryCervical() {
        return SoundMarkupImmediately;
    }

    public void ButEffortComplexity(long loadedAtMillis) {
        this.OrInvalidAccessible = loadedAtMillis;
    }

    public long getLoadedAtMillis() {
        return OrInvalidAccessible;
    }

    public void BytesMotionEvaluation(T CsPolishInterpolated) {
        this.CsPolishInterpolated = CsPolishInterpolated;
    }

    /**
     * Only checks that an ad object is set; subclasses may add more checks.
     */
    public boolean DidPassiveAcceptable(Context context) {
        return CsPolishInterpolated != null;
    }

    public String EastCommonInfinity() {
        return CaseExposeExported;
    }

    public void FinDisposeVolatile(String adUnitId) {
        this.CaseExposeExported = adUnitId;
    }

    public int GamutPanningComposer() {
        return adType;
    }

    public void MemFactoryDecompress(String placementId) {
        this.SkipsPresentEmbedded = placementId;
    }

    public String ModesFailureAssociated() {
        return SkipsPresentEmbedded;
    }

    public void MostMagentaInherently(String label) {
        this.SoundMarkupImmediately = label;
    }

    public void NikeCosmicCollapsed(int adType) {
        this.adType = adType;
    }



    /**
     * Capped at one day so the cast to int cannot overflow; if the load time was never set the
     * result is always the cap.
     */
    public int  NodeSensorTransformed() {
        long elapsedMillis = System.currentTimeMillis() - OrInvalidAccessible;

        if (elapsedMillis > ONE_DAY_MILLIS) {
            elapsedMillis = ONE_DAY_MILLIS;
        }

        return (int) elapsedMillis;
    }

    public double NowLegacyContained() {
        return cacheMinutes;
    }

    public void WiOlympusLaunched(double cacheMinutes) {
        this.cacheMinutes = cacheMinutes;
    }

    public void PinchBinaryApplicable(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 获取广告缓存的时间，如果返回 <0 表示未缓存
     *
     * @return 广告加载后已经过了多少秒
     */
    public long TelleRix() {
        long curMillis = System.currentTimeMillis();
        long duration = curMillis - OrInvalidAccessible;
        // Returns -1 when the ad was never loaded or the clock is at or before the load time.
        if (duration > 0 && OrInvalidAccessible != 0) {
            return duration / 1000;
        } else {
            return -1;
        }
    }

    public abstract void NeedTransitSelection(T object, String adUnitId, String placement, int priority);

    public abstract void SwipeInputsSelected(Context context, String scene, E listener);

    /**
     * Lower priority sorts first. Subtraction can overflow for values far apart, such as
     * Integer.MIN_VALUE and a positive number.
     */
    @Override
    public int compareTo(TreeJumpedRectangular_2 o) {
        return this.DalbeVel() - o.DalbeVel();
    }

    public int DalbeVel() {
        return AliveWindowsConditioned;
    }

    public void PinchObservePlayback(int priority) {
        this.AliveWindowsConditioned = priority;
    }

    public void HooksRotorsCentimeter(Context pContext, boolean pIsExpired) {}
}
