/*
 * Caches ad objects in the inherited list EastCommonInfinity and hands them out one at a time,
 * dropping ads whose DidPassiveAcceptable(context) returns false whenever the cache is pruned,
 * scanned or read. EastCommonInfinity(context, ad, ...) fills the cache, NodeSensorTransformed
 * takes the first passing ad out of it, and ButEffortComplexity shows that ad while relaying its
 * callbacks to the caller's listener. When the DalbeVel callback fires,
 * WeakProtectVertically(context) asks each platform in the inherited TelleRix list to run again,
 * at once or after a delay posted on the handler.
 */
package com.telsavio.telsavio.ad.manager;

import SaveRecordsRevocation.EastCommonInfinity_2;
import SaveRecordsRevocation.NodeSensorTransformed_2;
import SaveRecordsRevocation.TelleRix;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.list.CustomAdCacheList;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdManager<T extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> extends TreeJumpedRectangular_2 implements SaveRecordsRevocation.TreeJumpedRectangular_2 {

    /**
     * Handler on which delayed platform requests from WeakProtectVertically are posted.
     */
    private Handler handler = com.telsavio.telsavio.util.MainHandlerHolder.getHandler();
    private static AdManager instance;

    public AdManager() {
        this(300000);
    }
    public AdManager(int defaultExpiredTime) {
        super(defaultExpiredTime);
    }

    /**
     * Synchronized so concurrent first calls create one shared instance; the public constructors
     * still allow separate instances.
     */
    public static synchronized AdManager getInstance() {
        if (null == instance) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * 移除相关无效广告
     */
    private void removeInvalidAds(Context context) {
        // Nothing to prune before EastCommonInfinity(context, ad, ...) has created the cache.
        if (EastCommonInfinity == null) {
            return;
        }
        // A Collections.synchronizedList does not lock its iterator, so the loop holds the list's
        // own lock to keep other threads from changing it mid-walk.
        synchronized(EastCommonInfinity) {
            Iterator<T> iterator = EastCommonInfinity.iterator();
            while (iterator.hasNext()) {
                T ad = iterator.next();
                //检查是否有效广告
                if (!ad.DidPassiveAcceptable(context)) {
                    //广告无效
                    ad.HooksRotorsCentimeter(context, false);
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void ButEffortComplexity(@NonNull Context context, String adKey, final EastCommonInfinity_2 listener) {
        // When this global check fails, the method returns without calling the listener at all.
        if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) {
            return;
        }
        // The ad is removed from the cache here, so it is not handed out again unless re-added;
        // with an empty cache no callback reaches the listener.
        com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adService = NodeSensorTransformed(context);
        if (adService != null) {
            FinDisposeVolatile(context, adService, true);
            // RalbeZo, DalbeVel and TelleRix are forwarded to any non-null listener, while
            // ModesFailureAssociated and WeakProtectVertically reach it only when it also
            // implements NodeSensorTransformed_2.
            adService.SwipeInputsSelected(context, adKey, new NodeSensorTransformed_2() {
                @Override
                public void RalbeZo(String adKey, String unitId, String msg) {
                    if (listener != null) {
                        listener.RalbeZo(adKey, unitId, msg);
                    }
                }

                @Override
                public void DalbeVel(String adKey, String unitId, String msg) {
                    if (listener != null) {
                        listener.DalbeVel(adKey, unitId, msg);
                    }
                    // After the listener hears DalbeVel, the next round of platform requests is
                    // started.
                    AdManager.this.WeakProtectVertically(context);
                }

                @Override
                public void ModesFailureAssociated(String adKey, String unitId, String msg) {
                    if (listener instanceof NodeSensorTransformed_2) {
                        ((NodeSensorTransformed_2)listener).ModesFailureAssociated(adKey, unitId, msg);
                    }
                }

                @Override
                public void TelleRix(String adKey, String unitId, String msg) {
                    if (listener != null) {
                        listener.TelleRix(adKey, unitId, msg);
                    }
                }

                @Override
                public void WeakProtectVertically(String adKey, String unitId, String msg) {
                    if (listener instanceof NodeSensorTransformed_2) {
                        ((NodeSensorTransformed_2)listener).WeakProtectVertically(adKey, unitId, msg);
                    }
                }
            });
        }
    }

    @Override
    public void EastCommonInfinity(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad, String adKey, int refreshInterval) {
        if (EastCommonInfinity == null) {
            // Created lazily on the first add; readers check for null instead.
            EastCommonInfinity = Collections.synchronizedList(new CustomAdCacheList<T>());
        }
        // Pruning before each add keeps failing ads from piling up.
        removeInvalidAds(context);
        EastCommonInfinity.add(ad);
        PairLinkingKilobytes(context, ad, adKey, refreshInterval);
    }

    @Override
    public com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 HooksRotorsCentimeter(BrushAttachDragging.TreeJumpedRectangular_2 config) {
        com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 ret = null;
        // Only type code 300001 with a unit id accepted by UnitIdParser yields an object; any
        // other config gives null and no fields are copied.
        if (config.BloodCountryCervical() == 300001 && com.telsavio.telsavio.NowLegacyContained.UnitIdParser.validateUnitId(config.DalbeVel())) {
            ret = new com.telsavio.telsavio.ad.platform.admob.reward.EastCommonInfinity();
        }
        if (ret == null) {
            return null;
        }
        // Each config field goes to the same platform field as in BaseAdManager.applyConfig.
        ret.HooksRotorsCentimeter(config.DalbeVel());
        ret.BytesMotionEvaluation(config.TelleRix());
        ret.DidPassiveAcceptable(config.BloodCountryCervical());
        ret.PairLinkingKilobytes(config.RalbeZo());
        ret.MostMagentaInherently(config.EastCommonInfinity());
        // The config value is stored as seconds; DalbeVel() multiplies it by 1000 later.
        ret.ButEffortComplexity(config.NodeSensorTransformed());
        ret.NeedTransitSelection(config.TreeJumpedRectangular());
        return ret;
    }

    void notifyListeners() {
        if (TreeJumpedRectangular == null) {
            return;
        }
        // Iterating over a copy lets listeners add or remove themselves during the loop; only
        // TelleRix instances get BloodCountryCervical().
        for (SaveRecordsRevocation.TreeJumpedRectangular_2 listener : new CopyOnWriteArrayList<SaveRecordsRevocation.TreeJumpedRectangular_2>(TreeJumpedRectangular)) {
            if (listener instanceof TelleRix) {
                TelleRix l = (TelleRix)listener;
                l.BloodCountryCervical();
            }
        }
    }

    @Override
    public boolean ModesFailureAssociated(@NonNull Context context) {
        // Returns true at the first passing ad and removes failing ads met before it: a cache of
        // [failing, passing, failing] loses its first entry and keeps the last unchecked. A null
        // or empty cache gives false.
        if (EastCommonInfinity != null && EastCommonInfinity.size() != 0) {
            Iterator<T> iterator = EastCommonInfinity.iterator();
            while (iterator.hasNext()) {
                T ad = iterator.next();
                //广告有效
                if (ad.DidPassiveAcceptable(context)) {
                    return true;
                } else {
                    //广告无效，移除
                    iterator.remove();
                }
            }
        }
        return false;
    }

    @Override
    public com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 NodeSensorTransformed(@NonNull Context context) {
        if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) {
            return null;
        }
        // Unlike ModesFailureAssociated, the returned ad is removed too, and
        // HooksRotorsCentimeter(context, true) runs on every ad visited; [failing, passing] leaves
        // the cache empty and returns the passing ad.
        if (EastCommonInfinity != null && EastCommonInfinity.size() != 0) {
            Iterator<T> iterator = EastCommonInfinity.iterator();
            while (iterator.hasNext()) {
                T ad = iterator.next();
                //广告有效
                if (ad.DidPassiveAcceptable(context)) {
                    ad.HooksRotorsCentimeter(context, true);
                    iterator.remove();
                    return ad;
                } else {
                    ad.HooksRotorsCentimeter(context, true);
                    //广告无效，移除
                    iterator.remove();
                }
            }
        }
        return null;
    }

    @Override
    public void TreeJumpedRectangular(Context context, String adKey, String act, int instanceNumber, String unitId, String adId) {
        // Delegates with the same arguments to the inherited DidPassiveAcceptable.
        DidPassiveAcceptable(context, adKey, act, instanceNumber, unitId, adId);
    }

    @Override
    public void WeakProtectVertically(@NonNull final Context context) {
        if (!NowLegacyContained(context)) {
            return;
        }
        // The start time of this round is stored before any platform is asked.
        NodeSensorTransformed = System.currentTimeMillis();
        // Snapshot so platforms can be added or removed while requests are issued or pending.
        CopyOnWriteArrayList<com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2> copy = new CopyOnWriteArrayList<>(TelleRix);
        for (final com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 platform : copy) {
            // Runs once per platform, so three platforms notify listeners three times and an empty
            // list notifies none.
            this.notifyListeners();
            // A delay of 0 calls the platform synchronously, a positive value such as 5000 posts
            // the call 5000 ms later, and a negative value skips the platform.
            if (platform.DalbeVel() == 0) {
                platform.WeakProtectVertically(context, this);
            } else if (platform.DalbeVel() > 0){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        platform.WeakProtectVertically(context, AdManager.this);
                    }
                }, platform.DalbeVel());
            }
        }
    }
}
