package PriceCelsiusDirections;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences storage of the cache, for the "sp..." keys.
 */
public class BloodCountryCervical_2 {
    private static final String NAME = "telsavio_cache";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean DalbeVel(Context context, String key, String payload) {
        return prefs(context).edit().putString(key, payload).commit();
    }

    public static Object EastCommonInfinity(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static boolean TreeJumpedRectangular(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static boolean BloodCountryCervical(Context context, String key) {
        return prefs(context).edit().remove(key).commit();
    }
}
