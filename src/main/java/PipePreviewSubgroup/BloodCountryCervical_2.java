package PipePreviewSubgroup;

import android.content.Context;

/**
 * SharedPreferences back-end of the key-value store ("sp..." keys).
 */
public class BloodCountryCervical_2 {

    private static final String NAME = "base_storage_common";

    public static boolean DalbeVel(Context context, String key, String value) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String EastCommonInfinity(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static boolean TreeJumpedRectangular(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).contains(key);
    }

    public static boolean BloodCountryCervical(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }
}
