/*
 * Base for the per-type ad managers: for one ad type it holds the platform ad objects built from
 * the cloud config, the pool of loaded ads and the event listeners. Construction builds the
 * platform list through the subclass factory HooksRotorsCentimeter and registers a cloud-config
 * listener that later rebuilds it via BytesMotionEvaluation. NowLegacyContained decides whether a
 * new load may start, and ButEffortComplexity shows an ad picked by the subclass. Pool ads failing
 * DidPassiveAcceptable get HooksRotorsCentimeter(context, false) and are removed whenever the pool
 * is scanned, with the scan locked on the pool.
 */
package com.telsavio.telsavio.ad.manager;

import SaveRecordsRevocation.EastCommonInfinity_2;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Desc Manager Super Class
 */
public abstract class TreeJumpedRectangular_2<T extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> {
    /**
     * platform ads built from the cloud config
     */
    List<com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2> TelleRix;
    /**
     * loaded ads
     */
    public List<com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> EastCommonInfinity;
    /**
     * ad event listeners
     */
    public List<SaveRecordsRevocation.TreeJumpedRectangular_2> TreeJumpedRectangular;
    /**
     * time of the last ad request
     */
    long NodeSensorTransformed;
    /**
     * Selects which cloud-config list RalbeZo reads (100000, 110000, 200000 or 300000); fixed by
     * the subclass constructor.
     */
    private int adType;
    /**
     * whether the config-change listener has been registered
     */
    private boolean configListenerAdded;

    /**
     * The platform list is built here, so the subclass factory HooksRotorsCentimeter runs before
     * any subclass constructor body or field initializer and must not rely on subclass state.
     */
    TreeJumpedRectangular_2(int adType) {
        this.adType = adType;
        GamutPanningComposer();
    }

    /**
     * create ad platform instance
     *
     * @param config config
     */
    public abstract com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 HooksRotorsCentimeter(BrushAttachDragging.TreeJumpedRectangular_2 config);

    /**
     * Calls HooksRotorsCentimeter(context, false) on and removes ads failing DidPassiveAcceptable,
     * and counts passing ads whose RalbeZo() is 100001; full when the count reaches DalbeVel().
     * Example: limit 2, one failing plus two passing 100001 ads gives true.
     */
    private boolean isCacheFull(Context context) {
        int validCount = 0;
        if (EastCommonInfinity == null || EastCommonInfinity.size() == 0) {
            return false;
        }
        synchronized (EastCommonInfinity) {
            Iterator<com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> it = EastCommonInfinity.iterator();
            while (it.hasNext()) {
                com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad = it.next();
                if (!ad.DidPassiveAcceptable(context)) {
                    ad.HooksRotorsCentimeter(context, false);
                    it.remove();
                } else if (ad.RalbeZo() == 100001) {
                    validCount += 1;
                }
            }
        }
        return validCount >= DalbeVel();
    }

    /**
     * preload ad
     *
     * @param context context
     */
    public abstract void WeakProtectVertically(@NonNull final Context context);

    /**
     * get available ad
     *
     * @param context context
     */
    public abstract T NodeSensorTransformed(@NonNull Context context);

    /**
     * get avilable ad list ad config
     *
     * @param adType ad type
     */
    public List<BrushAttachDragging.TreeJumpedRectangular_2> RalbeZo(int adType) {
        List<BrushAttachDragging.TreeJumpedRectangular_2> adPlatformList = null;
        // Maps the manager type to one of four cloud-config lists; any other value gives null,
        // which both callers treat like an empty config.
        switch (adType) {
            case 100000:
                adPlatformList = com.telsavio.telsavio.cloud.CloudConfigManager.getInstance()
                        .getConfig().TelleRix();
                break;
            case 110000:
                adPlatformList = com.telsavio.telsavio.cloud.CloudConfigManager.getInstance()
                        .getConfig().DalbeVel();
                break;
            case 200000:
                adPlatformList = com.telsavio.telsavio.cloud.CloudConfigManager.getInstance()
                        .getConfig().NodeSensorTransformed();
                break;
            case 300000:
                adPlatformList = com.telsavio.telsavio.cloud.CloudConfigManager.getInstance()
                        .getConfig().RalbeZo();
                break;
            default:
                break;
        }
        return adPlatformList;
    }

    /**
     * load ad from ad list
     *
     * @param context  context
     * @param spotId   ad spot id
     * @param listener ad event listener
     */
    public void ButEffortComplexity(@NonNull final Context context, String spotId, final EastCommonInfinity_2 listener) {
        if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) return;
        // The subclass chooses the ad; if it returns null the listener is never called.
        T ad = NodeSensorTransformed(context);
        if (null != ad) {
            ad.SwipeInputsSelected(context, spotId, listener);
        }
    }

    /**
     * refresh platform ad config
     */
    public void BytesMotionEvaluation() {
        List<BrushAttachDragging.TreeJumpedRectangular_2> releaseAdPlatformList = RalbeZo(adType);
        if (releaseAdPlatformList == null || releaseAdPlatformList.size() == 0) {
            return;
        }
        // Fresh ad objects are built for every config, skipping nulls and ones equal to an ad
        // already built.
        ArrayList<com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2> newPlatformAds = new ArrayList<>();
        for (BrushAttachDragging.TreeJumpedRectangular_2 config : releaseAdPlatformList) {
            com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 ad = HooksRotorsCentimeter(config);
            if (ad == null || newPlatformAds.contains(ad)) continue;
            newPlatformAds.add(ad);
        }
        int eqCount = 0;
        // An old ad whose NodeSensorTransformed() key matches a new one replaces it, so existing
        // instances survive a refresh; the break is needed because the inner loop changes the list
        // it walks. Example: old [A,B], config gives [A2,C], A2 keyed like A: result [C,A], one
        // match.
        for (com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 adA : TelleRix) {
            for (com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 adB : newPlatformAds) {
                if (adB.NodeSensorTransformed().equals(adA.NodeSensorTransformed())) {
                    newPlatformAds.remove(adB);
                    newPlatformAds.add(adA);
                    eqCount += 1;
                    break;
                }
            }
        }
        // When every old ad matched and the sizes agree, the list is left unchanged; old [A,B]
        // against [A2,B2] gives 2, 2 and 2.
        if (eqCount == newPlatformAds.size() && eqCount == TelleRix.size()) {
            return;
        }
        // Otherwise the contents are replaced in place, so the list object this manager holds
        // stays the same.
        TelleRix.clear();
        TelleRix.addAll(newPlatformAds);
    }

    /**
     * notify listeners of an ad event
     *
     * @param context
     * @param adType
     * @param spotId
     * @param type
     * @param platform
     * @param desc
     */
    void DidPassiveAcceptable(Context context, String adType, String spotId, int type, String platform, String desc) {
        if (TreeJumpedRectangular == null) {
            return;
        }
        // Listeners are called over a copy, so a listener may add or remove listeners during its
        // callback without disturbing this loop.
        Iterator<SaveRecordsRevocation.TreeJumpedRectangular_2> iterator = new CopyOnWriteArrayList<>(TreeJumpedRectangular).iterator();
        while (iterator.hasNext()) {
            SaveRecordsRevocation.TreeJumpedRectangular_2 l = iterator.next();
            l.TreeJumpedRectangular(context, adType, spotId, type, platform, desc);
        }
    }

    /**
     * notify listeners of an event of the given ad
     *
     * @param context
     * @param ad
     * @param desc
     * @param type
     */
    void PairLinkingKilobytes(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad, String desc, int type) {
        if (TreeJumpedRectangular == null) {
            return;
        }
        // Walks a copy of the listener list as above; each listener receives the ad itself rather
        // than type, spot and platform strings.
        Iterator<SaveRecordsRevocation.TreeJumpedRectangular_2> iterator = new CopyOnWriteArrayList<>(TreeJumpedRectangular).iterator();
        while (iterator.hasNext()) {
            SaveRecordsRevocation.TreeJumpedRectangular_2 l = iterator.next();
            l.EastCommonInfinity(context, ad, desc, type);
        }
    }


    public void FinDisposeVolatile(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad, boolean reserved) {
        if (EastCommonInfinity == null || EastCommonInfinity.size() == 0) {
            return;
        }
        // With a non-empty pool the ad gets HooksRotorsCentimeter(context, reserved) whether or
        // not it is in the pool; an empty pool leaves it untouched.
        synchronized (EastCommonInfinity) {
            if (EastCommonInfinity.size() > 0) {
                ad.HooksRotorsCentimeter(context, reserved);
                EastCommonInfinity.remove(ad);
            }
        }
    }

    /**
     * get ad cache pool size
     */
    public int DalbeVel() {
        // Read from the cloud config on each call, so a config change alters the full-pool limit
        // at once.
        return com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().getConfig().TreeJumpedRectangular();
    }


    /**
     * init ad platform config list
     */
    public void GamutPanningComposer() {
        if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) {
            return;
        }

        // Built only when missing or empty; the list is created before the config is read, so an
        // empty config leaves it non-null and empty.
        if (TelleRix == null || TelleRix.size() == 0) {
            TelleRix = new CopyOnWriteArrayList<>();
            List<BrushAttachDragging.TreeJumpedRectangular_2> adPlatformList = RalbeZo(adType);
            if (adPlatformList == null || adPlatformList.size() == 0) {
                // Returning here also skips listener registration, so a later call, such as from
                // NowLegacyContained on an empty list, can still register it.
                return;
            }
            for (BrushAttachDragging.TreeJumpedRectangular_2 adConfig : adPlatformList) {
                com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 iAd = HooksRotorsCentimeter(adConfig);
                if (iAd != null) {
                    if (!TelleRix.contains(iAd)) {
                        TelleRix.add(iAd);
                    }
                }
            }
        }
        // A config-change listener is registered once, by the first call that gets this far.
        if (configListenerAdded) {
            return;
        }
        configListenerAdded = true;
        // Each config change rebuilds this manager's platform list through BytesMotionEvaluation.
        com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().addListener(new WorkFailingShortcut.EastCommonInfinity<com.telsavio.telsavio.cloud.CloudConfig>() {
            @Override
            public void TreeJumpedRectangular(com.telsavio.telsavio.cloud.CloudConfig... cloudDataBeans) {
                TreeJumpedRectangular_2.this.BytesMotionEvaluation();
            }
        });
    }


    /**
     * check avalblie ad
     *
     * @param context context
     */
    public boolean ModesFailureAssociated(@NonNull Context context) {
        if (EastCommonInfinity == null || EastCommonInfinity.size() == 0) {
            return false;
        }
        // Like isCacheFull, this iteration holds the lock on the list, as it removes elements.
        synchronized (EastCommonInfinity) {
        Iterator<com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> it = EastCommonInfinity.iterator();
        while (it.hasNext()) {
            com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 ad = it.next();
            // Stops at the first passing ad and keeps it; failing ads in front of it get
            // HooksRotorsCentimeter(context, false) and are removed.
            if (ad.DidPassiveAcceptable(context)) {
                return true;
            } else {
                ad.HooksRotorsCentimeter(context, false);
                it.remove();
            }
        }
        }
        return false;
    }

    /**
     * add ad event listener
     *
     * @param l
     */
    public void MostMagentaInherently(SaveRecordsRevocation.TreeJumpedRectangular_2 l) {
        if (TreeJumpedRectangular == null) {
            // Created on the first add; each listener is kept once, compared with equals.
            TreeJumpedRectangular = Collections.synchronizedList(new ArrayList<SaveRecordsRevocation.TreeJumpedRectangular_2>());
        }
        synchronized (TreeJumpedRectangular) {
            if (TreeJumpedRectangular.contains(l)) {
                return;
            } else {
                TreeJumpedRectangular.add(l);
            }
        }
    }

    /**
     * Remove ad event listener
     *
     * @param l
     */
    public void NeedTransitSelection(SaveRecordsRevocation.TreeJumpedRectangular_2 l) {
        if (TreeJumpedRectangular == null) {
            return;
        }
        synchronized (TreeJumpedRectangular) {
            if (TreeJumpedRectangular.contains(l)) {
                TreeJumpedRectangular.remove(l);
            }
        }
    }

    public boolean NowLegacyContained(Context context) {

        // The checks run in order and the first failing one returns false; true means a new load
        // may start.
        if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) {
            new StringBuilder().append(this.getClass().getName())
                    .append(" oadAd not Available with TelsavioLibSdk.isAdAvailable is false");
            return false;
        }
        // An empty platform list gets one rebuild attempt before the null check.
        if (TelleRix == null || TelleRix.size() == 0) {
            GamutPanningComposer();
        }
        if (TelleRix == null) {
            new StringBuilder().append(this.getClass().getName())
                    .append(" oadAd not Available with AdPlatformList is null");
            return false;
        }
        // Refused when under 500 ms past the time in NodeSensorTransformed; while that field is 0
        // the gap is huge and this passes, while a time 300 ms ago returns false.
        if (System.currentTimeMillis() - NodeSensorTransformed < 500) {
            new StringBuilder().append(this.getClass().getName())
                    .append(" loadAd not Available with request ad frequently");
            return false;
        }
        // A full pool refuses the load; that scan also removes ads failing DidPassiveAcceptable.
        if (isCacheFull(context)) {
            new StringBuilder().append(getClass().getName()).append(" oadAd not Available isOutCacheSize");
            return false;
        }
        return true;
    }

}
