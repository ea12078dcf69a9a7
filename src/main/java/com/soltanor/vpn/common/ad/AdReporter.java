/*
 * Static reporting hooks for ad load, load failure and paid events, each keyed by a placement
 * string resource; the paid-event variants also take the AdValue and ResponseInfo, and every body
 * is empty, so a call has no effect.
 */
package com.soltanor.vpn.common.ad;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public class AdReporter {
  public static void reportLoaded(
      Context context,
      @StringRes int adPlacementId
  ) {
  }

  public static void reportLoadFailed(
      Context context,
      @StringRes int adPlacementId
  ) {
  }

  public static void reportPaidEvent(
      Context context,
      @StringRes int adPlacementId,
      AdValue value,
      ResponseInfo responseInfo
  ) {
  }

  public static void reportPaidEventSecondary(
      Context context,
      @StringRes int adPlacementId,
      AdValue value,
      ResponseInfo responseInfo
  ) {
  }
}
