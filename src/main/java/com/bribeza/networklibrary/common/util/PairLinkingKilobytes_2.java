/*
 * Static helpers that read device details: the default locale's language code, every locale the
 * runtime offers, and the Android release string, model and brand from Build.
 */
package com.bribeza.networklibrary.common.util;

import android.os.Build;

import java.util.Locale;

public class PairLinkingKilobytes_2 {

  public static String getLanguage() {
    return Locale.getDefault().getLanguage();
  }

  public static Locale[] getAvailableLocales() {
    return Locale.getAvailableLocales();
  }

  public static String getOsVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String getModel() {
    return Build.MODEL;
  }

  public static String getBrand() {
    return Build.BRAND;
  }
}
