/*
 * Keeps one shared pool of loaded ads, capped near seven entries and kept sorted, from which
 * callers take ads to show. Ads enter through TreeJumpedRectangular(context, ad). DalbeVel takes
 * the first ad that passes DidPassiveAcceptable(context), removes it and forwards its three events
 * to the caller. TelleRix only reports whether such an ad exists. Reads and changes of the list
 * lock on the list itself, and ads failing DidPassiveAcceptable are dropped when met.
 */
package com.telsavio.telsavio.ad.manager;

import SaveRecordsRevocation.EastCommonInfinity_2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Desc ad cache manager
 */
public class GamutPanningComposer_2 {
    /**
     * ad cache list container
     */
    public List<TreeJumpedRectangular_2> TreeJumpedRectangular;


    /**
     * Created on the first call to EastCommonInfinity(); the class lock keeps two threads from
     * building two instances.
     */
    private static GamutPanningComposer_2 instance;

    /**
     * Singleton
     */
    public static synchronized GamutPanningComposer_2 EastCommonInfinity() {
        if (instance == null) {
            instance = new GamutPanningComposer_2();
        }
        return instance;
    }

    /**
     * get valid ad from cache pool
     *
     * @param context
     */
    private TreeJumpedRectangular_2 pollValidAd(Context context) {
        if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) {
            return null;
        }
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {
            return null;
        }
        // Each ad examined is removed, the returned one included, so an ad is handed out once and
        // failing ads in front of it are discarded; example: [x fails, y passes, z] returns y and
        // leaves [z].
        synchronized (TreeJumpedRectangular) {
            Iterator<TreeJumpedRectangular_2> it = TreeJumpedRectangular.iterator();
            while (it.hasNext()) {
                TreeJumpedRectangular_2 ad = it.next();
                it.remove();
                if (ad.DidPassiveAcceptable(context)) {
                    return ad;
                }
            }
        }
        return null;
    }

    private void removeAd(Context context, TreeJumpedRectangular_2 ad) {
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {
            return;
        }
        synchronized (TreeJumpedRectangular) {
            if (TreeJumpedRectangular.size() > 0) {
                TreeJumpedRectangular.remove(ad);
            }
        }
    }

    /**
     * load ad form ad cache pool
     *
     * @param context
     * @param placeId
     * @param callback
     */
    public void DalbeVel(@NonNull final Context context, String placeId, final EastCommonInfinity_2 callback) {
        if (!com.telsavio.telsavio.TreeJumpedRectangular_2.ModesFailureAssociated()) {
            return;
        }
        // When no ad passes, nothing is shown and no callback method is ever called.
        TreeJumpedRectangular_2 ad = pollValidAd(context);
        if (ad != null) {
            ad.SwipeInputsSelected(context, placeId, new EastCommonInfinity_2() {
                @Override
                public void RalbeZo(String adType, String platform, String spotId) {
                    if (callback != null) {
                        callback.RalbeZo(adType, platform, spotId);
                    }
                    // After the caller is told, the current time is stored under a key joined from
                    // the ad prefix and the platform the ad reported.
                    com.telsavio.telsavio.cache.CacheStore.put(com.telsavio.telsavio.cache.CacheKeys.joinKey(com.telsavio.telsavio.cache.CacheKeys.spAdPrefix, platform), System.currentTimeMillis());
                }

                @Override
                public void DalbeVel(String adType, String platform, String spotId) {
                    if (callback != null) {
                        callback.DalbeVel(adType, platform, spotId);
                    }
                }

                @Override
                public void TelleRix(String adType, String platform, String spotId) {
                    if (callback != null) {
                        callback.TelleRix(adType, platform, spotId);
                    }
                }
            });
        }
    }

    /**
     * check has ad
     *
     * @param context
     */
    public boolean TelleRix(@NonNull Context context) {
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {
            return false;
        }
        synchronized (TreeJumpedRectangular) {
            // Unlike pollValidAd, the first passing ad stays in the list; only failing ads in
            // front of it are removed.
            Iterator<TreeJumpedRectangular_2> it = TreeJumpedRectangular.iterator();
            while (it.hasNext()) {
                TreeJumpedRectangular_2 ad = it.next();
                if (ad.DidPassiveAcceptable(context)) {
                    return true;
                }
                it.remove();
            }
            return false;
        }
    }

    /**
     * add ad to cache list
     *
     * @param context
     * @param ad
     */
    public void TreeJumpedRectangular(Context context, TreeJumpedRectangular_2 ad) {
        // Lazy creation locks on the manager, since the list does not yet exist to lock on.
        synchronized (this) {
            if (TreeJumpedRectangular == null) {
                TreeJumpedRectangular = Collections.synchronizedList(new CustomAdCacheList());
            }
        }
        try {
            synchronized (TreeJumpedRectangular) {
                if (TreeJumpedRectangular.size() == 0) {
                    TreeJumpedRectangular.add(ad);
                } else {
                    // An empty list takes the ad without checks; otherwise an ad equal to one
                    // already held is ignored.
                    if (TreeJumpedRectangular.contains(ad)) {
                        return;
                    }
                    // With seven or more ads, a newcomer whose DalbeVel() is below that of the
                    // last ad is rejected; otherwise entries from index 5 on are dropped first.
                    // Example: 7 ads, last has 3, new has 5: cut to 5, add makes 6, then sort.
                    if (TreeJumpedRectangular.size() > 6) {
                        if (TreeJumpedRectangular.get(TreeJumpedRectangular.size() - 1).DalbeVel() > ad.DalbeVel()) {
                            return;
                        }
                        List<TreeJumpedRectangular_2> outCaches = TreeJumpedRectangular.subList(5, TreeJumpedRectangular.size());
                        TreeJumpedRectangular.removeAll(outCaches);
                    }
                    TreeJumpedRectangular.add(ad);
                    // Sorting uses the ads' natural ordering, which decides which ad sits last and
                    // so is compared at the cap.
                    Collections.sort(TreeJumpedRectangular);
                }
            }
        } catch (Throwable throwable) {
            // Any error while changing the list is printed and swallowed, so the caller is not
            // told and the ad may be left out.
            throwable.printStackTrace();
        }
    }
}
