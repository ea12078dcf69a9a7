/*
 * Keeps a lazily created, synchronized cache of loaded ad objects for platform code 150000 and
 * hands them out one at a time. Loaders built by HooksRotorsCentimeter report each loaded ad back
 * through EastCommonInfinity, which prunes failing entries before adding the new one.
 * NodeSensorTransformed removes entries from the front of the cache until one passes
 * BytesMotionEvaluation and returns it. ButEffortComplexity then shows that ad with the caller's
 * listener. WeakProtectVertically starts each configured loader at once, after a delay, or not at
 * all, according to its DalbeVel value; the cache and loader list are inherited fields.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.NowLegacyContained.BloodCountryCervical;
import com.telsavio.telsavio.ad.bean.TreeJumpedRectangular;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;
import com.telsavio.telsavio.listener.EastCommonInfinity_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class MostMagentaInherently_2<T extends TreeJumpedRectangular> extends TelleRix_2 implements com.telsavio.telsavio.listener.TreeJumpedRectangular {
    /**
     * Shared instance returned by NikeCosmicCollapsed; it stays null until the first call.
     */
    private static MostMagentaInherently_2 instance = null;
    /**
     * Used only to post delayed loader starts in WeakProtectVertically.
     */
    private Handler handler =  com.telsavio.telsavio.NowLegacyContained.DalbeVel_2.TreeJumpedRectangular();
    /**
     * Synchronized so that concurrent first calls create a single shared instance, although the
     * public constructors still allow other instances.
     */
    public static synchronized MostMagentaInherently_2 NikeCosmicCollapsed(){
        if(instance==null){
            instance=new MostMagentaInherently_2();
        }
        return instance;
    }

    /**
     * Defaults the platform code passed up to TelleRix_2 to 150000.
     */
    public MostMagentaInherently_2() {
        this(150000);
    }

    public MostMagentaInherently_2(int platformName) {
        super(platformName);
    }

    /**
     * Holds the list's own lock while iterating, because iterating a Collections.synchronizedList
     * is not guarded by the list itself. Each entry whose BytesMotionEvaluation(context) is false
     * gets NikeCosmicCollapsed(context,false) and is then removed. Returns at once if the cache
     * was never created.
     */
    private void removeInvalidAds(Context context){
        if(EastCommonInfinity == null) return;
        synchronized (EastCommonInfinity){
            Iterator<TreeJumpedRectangular> iterator = EastCommonInfinity.iterator();
            while (iterator.hasNext()){
                TreeJumpedRectangular v = iterator.next();
                if(!v.BytesMotionEvaluation(context)){
                    v.NikeCosmicCollapsed(context,false);
                    iterator.remove();
                }
            }
        }
    }


    @Override
    public void ButEffortComplexity(@NonNull final Context context, final String advertKey,
                                    EastCommonInfinity_2 listener) {
        // Nothing is shown and no callback fires while the global DidPassiveAcceptable gate is
        // false.
        if(!com.telsavio.telsavio.BloodCountryCervical.DidPassiveAcceptable())return;
        // For this listener type the callbacks are wrapped so that DalbeVel also triggers
        // a reload through WeakProtectVertically after the caller has been told.
        if(listener instanceof com.telsavio.telsavio.listener.NodeSensorTransformed_2){
            // Copy captured by the anonymous listener, since listener itself is reassigned below
            // and so cannot be captured.
            EastCommonInfinity_2 finalListener = listener;
            com.telsavio.telsavio.listener.NodeSensorTransformed_2 defListener = new com.telsavio.telsavio.listener.NodeSensorTransformed_2() {
                @Override
                public void ModesFailureAssociated(String PlatformId, String tableId, String errorMsg) {
                    ((com.telsavio.telsavio.listener.NodeSensorTransformed_2) finalListener).ModesFailureAssociated(PlatformId,tableId,errorMsg);
                }

                @Override
                public void DalbeVel(String PlatformId, String tableId, String errorMsg) {
                    finalListener.DalbeVel(PlatformId,tableId,errorMsg);
                    MostMagentaInherently_2.this.WeakProtectVertically(context);
                }

                @Override
                public void RalbeZo(String PlatformId, String tableId, String errorMsg) {
                    finalListener.RalbeZo(PlatformId,tableId,errorMsg);
                }

                @Override
                public void TelleRix(String PlatformId, String tableId, String errorMsg) {
                    finalListener.TelleRix(PlatformId,tableId,errorMsg);
                }

                @Override
                public void WeakProtectVertically(String PlatformId, String tableId, String errorMsg) {
                    ((com.telsavio.telsavio.listener.NodeSensorTransformed_2) finalListener).WeakProtectVertically(PlatformId,tableId,errorMsg);
                }
            };
            // From here both branches do the same thing: take one ad from the cache and hand it
            // the listener, which may be wrapped. With an empty cache nothing is shown and the
            // listener is never called.
            listener = defListener;

            TreeJumpedRectangular v = NodeSensorTransformed(context);
            if(v != null)v.RugbyVisitsDistributing(context,advertKey,listener);
        }else{
            TreeJumpedRectangular v = NodeSensorTransformed(context);
            if(v != null)v.RugbyVisitsDistributing(context,advertKey,listener);
        }
    }

    @Override
    public void EastCommonInfinity(Context context, TreeJumpedRectangular t, String platformId, int tableId) {
        // Lazy creation runs under this object's lock so that two concurrent first reports cannot
        // each create a list and lose an ad.
        synchronized (this){
            if(EastCommonInfinity==null){
                EastCommonInfinity = Collections.synchronizedList(new CustomAdCacheList());
            }
        }
        // Stale entries are dropped before the new one is added. Duplicates are not checked here,
        // so the same object reported twice is cached twice.
        removeInvalidAds(context);
        EastCommonInfinity.add(t);
        PairLinkingKilobytes(context,t,platformId,tableId);
    }

    @Override
    public com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular HooksRotorsCentimeter(com.telsavio.telsavio.cloud.TelleRix.TreeJumpedRectangular config) {
        com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular ad = null;
        // Only config type 150001 yields a loader, and only when
        // BloodCountryCervical.EastCommonInfinity(config.DalbeVel()) is true. Any other type, for
        // example 150002, leaves ad null, and the method returns null.
        switch (config.BloodCountryCervical()){
            case 150001:
                if(BloodCountryCervical.EastCommonInfinity(config.DalbeVel())){
                    ad=new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity_2();
                }
        }
        if(ad==null)return null;
        // Copies seven config values onto the new loader; these are the same values
        // WiOlympusLaunched copies in NodeSensorTransformed_2.
        ad.HooksRotorsCentimeter(config.DalbeVel());
        ad.BytesMotionEvaluation(config.TelleRix());
        ad.DidPassiveAcceptable(config.BloodCountryCervical());
        ad.PairLinkingKilobytes(config.RalbeZo());
        ad.MostMagentaInherently(config.EastCommonInfinity());
        ad.ButEffortComplexity(config.NodeSensorTransformed());
        ad.NeedTransitSelection(config.TreeJumpedRectangular());
        return ad;
    }

    /**
     * Calls BloodCountryCervical() on each registered listener that is a TelleRix_2. It iterates a
     * copy, so listeners may register or unregister during the callbacks without a
     * ConcurrentModificationException.
     */
    void notifyWaitingAds() {
        if(TreeJumpedRectangular_4==null)return;
        CopyOnWriteArrayList<com.telsavio.telsavio.listener.TreeJumpedRectangular> listeners = new CopyOnWriteArrayList<>(TreeJumpedRectangular_4);
        for (com.telsavio.telsavio.listener.TreeJumpedRectangular listener:listeners){
            if(listener instanceof com.telsavio.telsavio.listener.TelleRix_2){
                ((com.telsavio.telsavio.listener.TelleRix_2) listener).BloodCountryCervical();
            }
        }
    }

    @Override
    public TreeJumpedRectangular NodeSensorTransformed(@NonNull Context context) {
        // Returns null when the gate is false or when the cache is missing or empty.
        if(!com.telsavio.telsavio.BloodCountryCervical.DidPassiveAcceptable())return null;
        if(EastCommonInfinity==null || EastCommonInfinity.size()==0){
            return null;
        }
        TreeJumpedRectangular adObject=null;
        // Like removeInvalidAds, this iteration holds the lock on the list.
        synchronized (EastCommonInfinity){
        Iterator<TreeJumpedRectangular> list = EastCommonInfinity.iterator();
        while (list.hasNext()){
            TreeJumpedRectangular v = list.next();
            // Every entry visited gets NikeCosmicCollapsed(context,true) and is removed, whether
            // it passes or not. For example, a cache [bad, bad, good, x] ends as [x], and good is
            // returned; if none passes, the cache ends empty and the method returns null.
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
    public void TreeJumpedRectangular(Context context, String ad_id, String ad_tag, int times, String platformName, String platformId) {
        DidPassiveAcceptable(context,ad_id,ad_tag,times,platformName,platformId);
    }


    @Override
    public void WeakProtectVertically(@NonNull final Context context) {
        // When NowLegacyContained(context) is false, no loader starts and the start timestamp is
        // left unchanged.
        if(!NowLegacyContained(context))return;
        // Records the time of this load round in the inherited field NodeSensorTransformed.
        NodeSensorTransformed = System.currentTimeMillis();
        CopyOnWriteArrayList<com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular> listeners = new CopyOnWriteArrayList<>(TelleRix);
        for (final com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular v:listeners){
            // Runs once per loader in the list, including loaders that are skipped, so three
            // configured loaders notify the waiting listeners three times.
            notifyWaitingAds();
            // A DalbeVel of 0 starts the loader now, a negative value skips it, and a positive
            // value is a delay in milliseconds; for example, 2000 starts it about two seconds
            // later through handler.
            if(v.DalbeVel()==0){
                v.WeakProtectVertically(context, this);
            }else if(v.DalbeVel()<0){
                continue;
            }else{
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.WeakProtectVertically(context, MostMagentaInherently_2.this);
                    }
                },v.DalbeVel());
            }
        }

    }
}
