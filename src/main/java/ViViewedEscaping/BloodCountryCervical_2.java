package ViViewedEscaping;

import android.content.Context;

import com.telsavio.telsavio.cache.CacheStore;

/**
 * Keeps the consent answer across launches.
 */
public class BloodCountryCervical_2 {
    public static final String KEY = "sp_key_ump_can_request_ads";

    public static void TreeJumpedRectangular(Context context, boolean granted) {
        CacheStore.put(KEY, granted);
    }
}
