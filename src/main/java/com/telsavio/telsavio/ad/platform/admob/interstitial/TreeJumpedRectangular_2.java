package com.telsavio.telsavio.ad.platform.admob.interstitial;

import java.util.HashMap;
import java.util.Map;

public class TreeJumpedRectangular_2 {
    /**
     * Ad wrapper cache. A single cached ad is associated with a unitId.
     */
    public static Map<String, AdmobInterstitialLoader> cache;

    /**
     * Create a cached ad wrapper instance
     *
     * @return cached ad
     */
    public static AdmobInterstitialLoader BloodCountryCervical(String unitId, String placement, String key, int priority) {
        // The map is created lazily on the first create call, so every reader must treat a null
        // map as empty.
        if (cache == null) {
            cache = new HashMap<>();
        } else {
            // There can only be one cached ad per unitId
            cache.remove(unitId);
        }

        AdmobInterstitialLoader cachedAd = new AdmobInterstitialLoader(unitId, placement, key, priority);
        cache.put(unitId, cachedAd);
        return cachedAd;
    }

    /**
     * Does the unit hold a loaded ad
     */
    public static boolean EastCommonInfinity(String unitId) {
        AdmobInterstitialLoader ad = get(unitId);
        if (ad == null) {
            return false;
        }

        return ad.hasAd();
    }

    public static void NodeSensorTransformed(String id, String key) {
        if (cache == null) {
            return;
        }

        // Only entries keyed by id are touched, and an entry whose key is set is dropped only
        // when it matches key; a null key always removes.
        if (!cache.containsKey(id)) {
            return;
        }
        AdmobInterstitialLoader ad = cache.get(id);
        if (ad.getKey() == null) {
            cache.remove(id);
        } else {
            if (ad.getKey().equals(key)) {
                cache.remove(id);
            }
        }
    }

    /**
     * Is a load of the unit under way (started in the last 10 s). A missing cache or unknown id
     * counts as not loading rather than failing.
     */
    public static boolean TelleRix(String id) {
        AdmobInterstitialLoader ad = get(id);
        if (ad == null) {
            return false;
        }

        return ad.isRecentlyLoaded();
    }

    static AdmobInterstitialLoader get(String unitId) {
        if (cache == null) {
            return null;
        }

        return cache.get(unitId);
    }
}
