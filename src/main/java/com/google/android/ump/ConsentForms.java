package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;

/**
 * Entry point for the consent form SDK.
 */
public final class ConsentForms {

  /** Implement this interface of what will be done when the form is successfully loaded. */
  public interface OnConsentFormLoadSuccessListener {
    /** Called when the form has loaded. */
    void onConsentFormLoadSuccess(@RecentlyNonNull ConsentForm consentForm);
  }

  /** Implement this interface of what will be done when the form fails to load. */
  public interface OnConsentFormLoadFailureListener {
    /** Called when the form fails to load. */
    void onConsentFormLoadFailure(@RecentlyNonNull FormError formError);
  }

  /**
   * Loads the {@link ConsentForm} for requesting consent from the user.
   */
  public static void loadForm(
      @RecentlyNonNull Context context,
      @RecentlyNonNull OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
      @RecentlyNonNull OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
    // Both listeners go to the form loader; which of them is called depends on the load outcome.
    zzc.zza(context)
        .zzc()
        .zzb(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
  }

  public static void loadConsentForm(@RecentlyNonNull Activity activity,@RecentlyNonNull final ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener){
      // When ads can already be requested, the listener is called at once with a null error and no
      // form is loaded.
      if(zzc.zza(activity).zzb().canRequestAds()){
          onConsentFormDismissedListener.onConsentFormDismissed(null);
          return;
      }
      // The loader comes from the same instance that supplied the consent information checked
      // above.
      zzbq formLoader = zzc.zza(activity).zzc();
      zzct.zza();
      // A loaded form goes to a zzbg built with the activity and listener; a load failure hands
      // its FormError straight to the listener.
      formLoader.zzb(
          new zzbg(activity, onConsentFormDismissedListener),
          onConsentFormDismissedListener::onConsentFormDismissed);


  }

  public static void showPrivacyOptionsForm(
      @RecentlyNonNull Activity activity,
      @RecentlyNonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    // The activity is passed on to the loader along with the dismissal listener.
    zzc.zza(activity).zzc().zze(activity, onConsentFormDismissedListener);
  }

    @RecentlyNonNull
    public static ConsentInformation getConsentInformation(@RecentlyNonNull final Context context) {
        // Consent information comes from the instance looked up with this context.
        return zzc.zza(context).zzb();
    }

  /**
   * Holds only static methods, so it is never instantiated.
   */
  private ConsentForms() {}

}
