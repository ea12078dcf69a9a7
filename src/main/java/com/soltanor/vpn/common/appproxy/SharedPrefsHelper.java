/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, and writes typed
 * key-value pairs. Reads return fixed defaults for absent keys: false, -1, null and -1L.
 */
package com.soltanor.vpn.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

  SharedPreferences prefs;

  public SharedPrefsHelper(Context mContext, String prefsFileName) {
    prefs = mContext.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
  }

  public static class KeyValue {

    String key;
    Object value;

    public KeyValue(String key, Object value) {
      this.key = key;
      this.value = value;
    }
  }

  /**
   * Each pair is committed on its own as it is written. KeyValue("n", 5) becomes putInt("n", 5)
   * through toString and parsing. Null values and types other than String, Integer, Long or
   * Boolean are skipped without notice.
   */
  public void put(KeyValue... keyValues) {
    SharedPreferences.Editor editor = prefs.edit();
    for (KeyValue keyValue : keyValues) {
      if (keyValue.value instanceof String) {
        editor.putString(keyValue.key, keyValue.value.toString()).commit();
      }
      if (keyValue.value instanceof Integer) {
        editor.putInt(keyValue.key, Integer.parseInt(keyValue.value.toString())).commit();
      }
      if (keyValue.value instanceof Long) {
        editor.putLong(keyValue.key, Long.parseLong(keyValue.value.toString())).commit();
      }
      if (keyValue.value instanceof Boolean) {
        editor.putBoolean(keyValue.key, Boolean.parseBoolean(keyValue.value.toString())).commit();
      }
    }
  }

  public boolean getBoolean(String key) {
    return prefs.getBoolean(key, false);
  }

  public int getInt(String key) {
    return prefs.getInt(key, -1);
  }

  public String getString(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  public String getString(String key) {
    return prefs.getString(key, null);
  }

  public long getLong(String key) {
    return prefs.getLong(key, -1L);
  }

  /**
   * Removes every key in the file and commits synchronously.
   */
  public void clear() {
    prefs.edit().clear().commit();
  }
}
