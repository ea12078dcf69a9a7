package com.telsavio.telsavio.ad.platform.admob.interstitial;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    /**
     * Ad wrapper cache. A single cached ad is associated with a unitId.
     */
    public static Map<String, CachedAd> cache;

    /**
     * Create a cached ad wrapper instance
     *
     * @return cached ad
     */
    public static CachedAd create(String unitId, String requestId, String platform, int priority) {
        // The map is created lazily on the first create call, so every reader must treat a null
        // map as empty.
        if (cache == null) {
            cache = new HashMap<>();
        } else {
            // There can only be one cached ad per unitId
            cache.remove(unitId);
        }

        CachedAd cachedAd = new CachedAd(unitId, requestId, platform, priority);
        cache.put(unitId, cachedAd);
        return cachedAd;
    }

    /**
     * Is the cached ad ready for show
     */
    public static boolean isReady(String unitId) {
        CachedAd ad = get(unitId);
        if (ad == null) {
            return false;
        }

        return ad.isReady();
    }

    public static void remove(String id, String unitId) {
        if (cache == null) {
            return;
        }

        // Only entries keyed by id are touched, and an entry whose unit id is set is dropped only
        // when it matches unitId; a null unit id always removes.
        if (!cache.containsKey(id)) {
            return;
        }
        CachedAd ad = cache.get(id);
        if (ad.getUnitId() == null) {
            cache.remove(id);
        } else {
            if (ad.getUnitId().equals(unitId)) {
                cache.remove(id);
            }
        }
    }

    /**
     * A missing cache or unknown id counts as not showing rather than failing.
     */
    public static boolean isShowing(String id) {
        CachedAd ad = get(id);
        if (ad == null) {
            return false;
        }

        return ad.isShowing();
    }

    static CachedAd get(String unitId) {
        if (cache == null) {
            return null;
        }

        return cache.get(unitId);
    }
}
