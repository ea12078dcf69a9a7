/*
 * Keeps a pool of ad beans and hands them out one at a time. loadAllAds walks the configured ad
 * sources and starts each one either at once or after its delay, passing this manager as the
 * callback. EastCommonInfinity adds a bean to the pool. NodeSensorTransformed takes the first bean
 * that passes DidPassiveAcceptable and drops the ones in front of it. ButEffortComplexity calls
 * SwipeInputsSelected on that bean, stamps the time on each RalbeZo event and reloads every source
 * after a DalbeVel event. applyConfig copies settings from a config object onto a source.
 */
package com.telsavio.telsavio.ad.manager;

import SaveRecordsRevocation.EastCommonInfinity_2;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseAdManager<T extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2>
    extends TreeJumpedRectangular_2<T> implements SaveRecordsRevocation.TreeJumpedRectangular_2 {

    /**
     * loadAllAds attaches this listener to each source just before loading it. A listener set
     * later only reaches sources loaded after that point.
     */
    public LossHourlyExporting.BloodCountryCervical_2 adListener;
    /**
     * The delayed loads in loadAllAds are posted to this handler.
     */
    Handler handler = com.telsavio.telsavio.util.MainHandlerHolder.getHandler();

    public BaseAdManager(int ProjectGenerate) {
        super(ProjectGenerate);
    }

    @Override
    public void ButEffortComplexity(
        @NonNull Context context,
        String unitId,
        final EastCommonInfinity_2 listener
    ) {
        // With ads disabled, nothing is taken from the pool and listener receives no events.
        if (!AdSdk.isAdsEnabled()) return;
        // Takes the bean out of the pool; if no bean is usable, ad is null and listener hears
        // nothing.
        T ad = NodeSensorTransformed(context);
        if (ad != null) {
            ad.SwipeInputsSelected(
                context,
                unitId,
                new EastCommonInfinity_2() {

                    @Override
                    public void RalbeZo(
                        String adUnitId,
                        String adLabel,
                        String ObjectId
                    ) {
                        // listener is optional; each callback still does its own work when
                        // listener is null.
                        if (listener != null) {
                            listener.RalbeZo(adUnitId, adLabel, ObjectId);
                        }
                        // Stores the current time under a key built from spAdPrefix and adLabel,
                        // so there is one entry per label and each RalbeZo event overwrites it.
                        com.telsavio.telsavio.cache.CacheStore.put(
                            com.telsavio.telsavio.cache.CacheKeys.joinKey(
                                com.telsavio.telsavio.cache.CacheKeys.spAdPrefix, adLabel),
                            System.currentTimeMillis()
                        );
                    }

                    @Override
                    public void DalbeVel(
                        String adUnitId,
                        String adLabel,
                        String ObjectId
                    ) {
                        // Reloads all sources before notifying listener, so new loads are already
                        // started when the caller reacts.
                        BaseAdManager.this.WeakProtectVertically(context);
                        if (listener != null) {
                            listener.DalbeVel(adUnitId, adLabel, ObjectId);
                        }
                    }

                    @Override
                    public void TelleRix(
                        String adUnitId,
                        String adLabel,
                        String ObjectId
                    ) {
                        if (listener != null) {
                            listener.TelleRix(adUnitId, adLabel, ObjectId);
                        }
                    }
                }
            );
        }
    }

    @Override
    public void EastCommonInfinity(
        Context context,
        com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean,
        String oa,
        int position) {
        // The list is created on first use, under the lock, so two first adds share one list.
        synchronized (this) {
            if (EastCommonInfinity == null) {
                EastCommonInfinity = Collections.synchronizedList(new CustomAdCacheList());
            }
        }
        // A bean already in the pool is not added a second time, but PairLinkingKilobytes still
        // runs for it.
        if (!EastCommonInfinity.contains(adBean)) {
            EastCommonInfinity.add(adBean);
        }
        PairLinkingKilobytes(context, adBean, oa, position);
    }

    public void loadAllAds(final Context context, final String oa) {
        // Returns without loading when NowLegacyContained is false for this context, and the round
        // timestamp below is then left unchanged.
        if (!NowLegacyContained(context)) return;
        // Records in the inherited field the time at which this load round started.
        NodeSensorTransformed = System.currentTimeMillis();

        // Works on a copy of TelleRix, so changes to that list during the loop, or before the
        // delayed runs fire, do not affect this round.
        CopyOnWriteArrayList<com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2>
            adsCopy = new CopyOnWriteArrayList<>(TelleRix);

        for (final com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 ad : adsCopy) {
            // A delay of 0 loads at once; negative values are skipped entirely. Both branches
            // attach adListener first.
            if (ad.DalbeVel() == 0) {
                new StringBuilder().append("DiscourageManager start loadAd ")
                    .append(ad.ModesFailureAssociated())
                    .append(";;unitId==")
                    .append(ad.NodeSensorTransformed());
                ad.FinDisposeVolatile(adListener);
                // Passing this manager lets the source report its results back to it.
                ad.WeakProtectVertically(context, this);
            } else if (ad.DalbeVel() > 0) {
                // A positive value delays the load by that many milliseconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new StringBuilder().append("DiscourageManager start loadAd with delay")
                            .append(ad.DalbeVel())
                            .append(";;")
                            .append(ad.ModesFailureAssociated())
                            .append(";;u")
                            .append(ad.NodeSensorTransformed());
                        ad.FinDisposeVolatile(adListener);
                        ad.WeakProtectVertically(context, BaseAdManager.this);
                    }
                }, ad.DalbeVel());
            }
        }
    }

    public boolean NikeCosmicCollapsed(Context context) {
        // A null or empty pool means nothing is ready, and this check runs without taking the
        // lock.
        if (EastCommonInfinity == null || EastCommonInfinity.size() == 0) return false;

        // Reads the list under the lock that NodeSensorTransformed takes.
        synchronized (EastCommonInfinity) {
            for (com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad : EastCommonInfinity) {
                // Returns true only for a bean whose RalbeZo is 100001 and that passes
                // DidPassiveAcceptable. 100001 is the config value DefaultAdManager checks before
                // it builds a source. Unlike NodeSensorTransformed, this method removes nothing
                // from the pool.
                if (ad.RalbeZo() == 100001 && ad.DidPassiveAcceptable(context)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public T NodeSensorTransformed(Context context) {
        if (!AdSdk.isAdsEnabled()) return null;
        T ad = null;
        if (EastCommonInfinity != null && EastCommonInfinity.size() != 0) {
            synchronized (EastCommonInfinity) {
                for (Iterator<com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> iter = EastCommonInfinity.iterator(); iter.hasNext(); ) {
                    com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean = iter.next();
                    // Example: for a pool [a, b, c] where a fails and b passes, a gets
                    // HooksRotorsCentimeter(context, true) and is removed, b is returned and
                    // removed, and c stays. If no bean passes, every bean is removed and null is
                    // returned.
                    if (adBean.DidPassiveAcceptable(context)) {
                        ad = ((T) adBean);
                        ad.HooksRotorsCentimeter(context, true);
                        iter.remove();
                        break;
                    }
                    adBean.HooksRotorsCentimeter(context, true);
                    iter.remove();
                }
            }
        }
        return ad;
    }

    public void setAdListener(LossHourlyExporting.BloodCountryCervical_2 adListener) {
        this.adListener = adListener;
    }

    public LossHourlyExporting.BloodCountryCervical_2 getAdListener() {
        return adListener;
    }

    @Override
    public void TreeJumpedRectangular(
        Context context,
        String adType,
        String adLabel,
        int adFormat,
        String localEcpm,
        String loadedTimestamp
    ) {
        // Passes every argument through unchanged to the inherited DidPassiveAcceptable.
        DidPassiveAcceptable(context, adType, adLabel, adFormat, localEcpm, loadedTimestamp);
    }

    @Override
    public void WeakProtectVertically(@NonNull Context context) {
        // Reloads every source through loadAllAds with an empty oa string.
        loadAllAds(context, "");
    }

    public com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 applyConfig(
        com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 ad,
        BrushAttachDragging.TreeJumpedRectangular_2 config) {
        // Returns null for a null source, so DefaultAdManager can pass null when it built no
        // source. Otherwise it copies seven config values onto the source and returns that same
        // object.
        if (ad == null || config == null) {
            return null;
        }

        ad.HooksRotorsCentimeter(config.DalbeVel());
        ad.DidPassiveAcceptable(config.BloodCountryCervical());
        ad.PairLinkingKilobytes(config.RalbeZo());
        ad.BytesMotionEvaluation(config.TelleRix());
        ad.MostMagentaInherently(config.EastCommonInfinity());
        ad.ButEffortComplexity(config.NodeSensorTransformed());
        ad.NeedTransitSelection(config.TreeJumpedRectangular());
        return ad;
    }
}
