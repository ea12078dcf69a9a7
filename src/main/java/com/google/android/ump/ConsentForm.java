/*
 * Declares a form shown over an activity that reports its dismissal through one callback.
 */
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public interface ConsentForm {
  void show(@RecentlyNonNull Activity activity, @RecentlyNonNull OnConsentFormDismissedListener onConsentFormDismissedListener);

  public interface OnConsentFormDismissedListener {
    /**
     * ConsentForms.loadConsentForm passes null here when ads can already be requested.
     */
    void onConsentFormDismissed(@Nullable FormError formError);
  }
}
