/*
 * Wraps one private SharedPreferences file, opened by name in the constructor. It offers typed
 * getters with fixed defaults and a batch writer that takes key/value PrefEntry pairs.
 */
package com.soltanor.vpn.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsWrapper {
    SharedPreferences prefs;

    public SharedPrefsWrapper(Context context, String prefs) {
        this.prefs = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
    }

    /**
     * Each entry is committed as soon as it is written, so earlier entries persist even if a later
     * one throws. Values that are not String, Integer, Long or Boolean, including null, are
     * skipped.
     */
    public void putAll(PrefEntry... prefEntries) {
        final SharedPreferences.Editor editor = prefs.edit();
        for (PrefEntry prefEntry : prefEntries) {
            if (prefEntry.value instanceof String) {
                editor.putString(prefEntry.key, prefEntry.value.toString()).commit();
            }
            if (prefEntry.value instanceof Integer) {
                editor.putInt(prefEntry.key, Integer.parseInt(prefEntry.value.toString())).commit();
            }
            if (prefEntry.value instanceof Long) {
                editor.putLong(prefEntry.key, Long.parseLong(prefEntry.value.toString())).commit();
            }
            if (prefEntry.value instanceof Boolean) {
                editor.putBoolean(prefEntry.key, Boolean.parseBoolean(prefEntry.value.toString())).commit();
            }
        }
    }

    public boolean getBoolean(final String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * A missing key yields -1, here and in getLong, which cannot be told apart from a stored -1.
     */
    public int getInt(final String key) {
        return prefs.getInt(key, -1);
    }

    public String getString(final String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getString(final String key) {
        return prefs.getString(key, null);
    }

    public long getLong(final String key) {
        return prefs.getLong(key, -1L);
    }

    /**
     * Removes every key in this file and commits synchronously.
     */
    public void clear() {
        prefs.edit().clear().commit();
    }

    public static class PrefEntry {
        String key;
        Object value;

        public PrefEntry(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
