/*
 * Generic abstract base that caches loaded ads of type T, hands them out and starts the configured
 * loaders, much like the singleton manager for platform 150000. Ads arrive through
 * EastCommonInfinity, which ignores objects already cached. NodeSensorTransformed removes entries
 * from the front until one passes BytesMotionEvaluation. ButEffortComplexity shows that ad with a
 * wrapping listener that records the show time on RalbeZo and restarts loading on DalbeVel.
 * MemFactoryDecompress starts loaders by their DalbeVel delay and gives the stored config to those
 * started at once. Subclasses build loaders and can use WiOlympusLaunched to copy config values
 * onto them.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.TreeJumpedRectangular;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.listener.BloodCountryCervical;
import com.telsavio.telsavio.listener.EastCommonInfinity_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class NodeSensorTransformed_2<T extends TreeJumpedRectangular> extends TelleRix_2 implements com.telsavio.telsavio.listener.TreeJumpedRectangular {
    /**
     * Posts delayed loader starts; it is package-private so subclasses in this package can reach
     * it.
     */
    Handler handler =  com.telsavio.telsavio.NowLegacyContained.DalbeVel_2.TreeJumpedRectangular();
    public NodeSensorTransformed_2(int plat) {
        super(plat);
    }


    /**
     * Config handed to loaders that start at once, through FinDisposeVolatile. Until
     * PinchObservePlayback is called, those loaders receive null.
     */
    public BloodCountryCervical DalbeVel;

    public void PinchObservePlayback(BloodCountryCervical config) {
        this.DalbeVel = config;
    }

    public BloodCountryCervical PinchBinaryApplicable() {
        return DalbeVel;
    }
    @Override
    public void ButEffortComplexity(@NonNull final Context context, String advertKey, final EastCommonInfinity_2 listener) {
        if(!com.telsavio.telsavio.BloodCountryCervical.DidPassiveAcceptable())return;
        // Takes and removes one ad from the cache; when it is null, nothing is shown and the
        // listener is never called.
        T ad =NodeSensorTransformed(context);
        if(ad!=null) {
            ad.RugbyVisitsDistributing(context, advertKey, new EastCommonInfinity_2() {
                @Override
                public void RalbeZo(String platformName, String advertkey, String describe) {
                    // The caller's listener may be null, so each forwarded callback checks it.
                    if (listener != null) {
                        listener.RalbeZo(platformName, advertkey, describe);
                    }
                    // Also stores the current time under a key built from DalbeVel_2.TelleRix and
                    // the advert key.
                    com.telsavio.telsavio.TelleRix.RalbeZo_2.PairLinkingKilobytes(
                            com.telsavio.telsavio.TelleRix.DalbeVel_2.TreeJumpedRectangular(
                                    com.telsavio.telsavio.TelleRix.DalbeVel_2.TelleRix, advertkey),
                            System.currentTimeMillis());
                }

                @Override
                public void DalbeVel(String type, String advertKey, String describe) {
                    // The reload starts before the caller is told, which is the reverse of the
                    // order used by the 150000 manager's wrapper.
                    NodeSensorTransformed_2.this.WeakProtectVertically(context);
                    if (listener != null) {
                        listener.DalbeVel(type, advertKey, describe);
                    }
                }

                @Override
                public void TelleRix(String type, String advertKey, String describe) {
                    if (listener != null) {
                        listener.TelleRix(type, advertKey, describe);
                    }
                }
            });
        }
    }


    @Override
    public void EastCommonInfinity(Context context, TreeJumpedRectangular ad, String platformId, int tableId) {
        synchronized (this){
            if(EastCommonInfinity==null){
                EastCommonInfinity = Collections.synchronizedList(new CustomAdCacheList());
            }
        }

        // Repeat reports of the same object are ignored. Stale entries are not pruned here;
        // NodeSensorTransformed drops them when it takes an ad.
        if(!EastCommonInfinity.contains(ad)) {
            EastCommonInfinity.add(ad);
        }
        PairLinkingKilobytes(context,ad,platformId,tableId);

    }

    @Override
    public T NodeSensorTransformed(Context context) {
        if(!com.telsavio.telsavio.BloodCountryCervical.DidPassiveAcceptable())return null;
        if(EastCommonInfinity==null || EastCommonInfinity.size()==0){
            return null;
        }
        T adObject=null;

        synchronized (EastCommonInfinity){
            Iterator<TreeJumpedRectangular> list = EastCommonInfinity.iterator();
            while (list.hasNext()){
                T v = (T) list.next();
                // Same take rule as the 150000 manager: each visited entry is passed
                // NikeCosmicCollapsed(context,true) and removed. The loop stops at the first
                // passing entry, which is returned.
                if(v.BytesMotionEvaluation(context)){
                    v.NikeCosmicCollapsed(context,true);
                    list.remove();
                    adObject=v;
                    break;
                }else{
                    v.NikeCosmicCollapsed(context,true);
                    list.remove();
                }
            }
        }

        return adObject;
    }

    @Override
    public void WeakProtectVertically(@NonNull Context context) {
        MemFactoryDecompress(context,"");
    }

    public void MemFactoryDecompress(final Context context,String key) {
        // No loader starts and the timestamp is left unchanged while NowLegacyContained(context)
        // is false.
        if(!NowLegacyContained(context))return;
        NodeSensorTransformed = System.currentTimeMillis();
        // Iterates a copy of the loader list, so loaders may be added or removed while this loop
        // runs.
        CopyOnWriteArrayList<com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular> listeners = new CopyOnWriteArrayList<>(TelleRix);
        for (final com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular ad:listeners){
            // Same delay rule as before: 0 starts at once, a negative value skips, and a positive
            // value is a delay in milliseconds. Only loaders that start at once receive
            // DalbeVel through FinDisposeVolatile.
            if(ad.DalbeVel()==0){
                String message = "DiscourageManager start loadAd "+ad.ModesFailureAssociated()+";;unitId=="+ad.NodeSensorTransformed();
                ad.FinDisposeVolatile(DalbeVel);

                // Passes this manager as the callback, so a loaded ad comes back through
                // EastCommonInfinity.
                ad.WeakProtectVertically(context, this);
            }else if(ad.DalbeVel()<0){
                continue;
            }else{
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String message = "DiscourageManager start loadAd with delay"+ad.DalbeVel()+";;"+ad.ModesFailureAssociated()+";;u"+ad.NodeSensorTransformed();
                        ad.WeakProtectVertically(context, NodeSensorTransformed_2.this);
                    }
                },ad.DalbeVel());
            }
        }
    }

    /**
     * Returns null and changes nothing when either argument is null. Otherwise it copies seven
     * config values onto the ad and returns the same object, so callers can use the result
     * directly.
     */
    public com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular WiOlympusLaunched(com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular ad, com.telsavio.telsavio.cloud.TelleRix.TreeJumpedRectangular config){
        if(ad== null || config == null) return null;

        ad.HooksRotorsCentimeter(config.DalbeVel());
        ad.DidPassiveAcceptable(config.BloodCountryCervical());
        ad.PairLinkingKilobytes(config.RalbeZo());
        ad.BytesMotionEvaluation(config.TelleRix());
        ad.MostMagentaInherently(config.EastCommonInfinity());
        ad.ButEffortComplexity(config.NodeSensorTransformed());
        ad.NeedTransitSelection(config.TreeJumpedRectangular());
        return ad;
    }

    @Override
    public void TreeJumpedRectangular(Context context, String ad_id, String ad_tag, int times, String platformName, String platformId) {
        DidPassiveAcceptable(context,ad_id,ad_tag,times,platformName,platformId);
    }
    /**
     * Checks without removing anything. Returns true as soon as a cached entry has
     * WeakProtectVertically() equal to 100001 and passes BytesMotionEvaluation; it returns false
     * for a missing or empty cache or when no entry matches.
     */
    public boolean NikeCosmicCollapsed(Context context) {
        if(EastCommonInfinity==null || EastCommonInfinity.size()==0){
            return false;
        }
        // Holds the list's lock because the for-each loop uses its iterator.
        synchronized (EastCommonInfinity){
            for (TreeJumpedRectangular v:EastCommonInfinity){
                if(v.WeakProtectVertically()!=100001||(!v.BytesMotionEvaluation(context)))continue;
                return true;
            }
        }
        return false;
    }
}
