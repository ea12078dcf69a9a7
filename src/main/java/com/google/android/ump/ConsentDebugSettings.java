package com.google.android.ump;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.consent_sdk.zzcn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Debug settings for consent requests.
 *
 * @see Builder
 */
public class ConsentDebugSettings {
  /**
   * Values for the {@code debugGeography} property.
   *
   * @see Builder#setDebugGeography(int)
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface DebugGeography {
    int DEBUG_GEOGRAPHY_DISABLED = 0;

    int DEBUG_GEOGRAPHY_EEA = 1;

    int DEBUG_GEOGRAPHY_NON_EEA = 2;
  }

  private final boolean isTestDevice;

  private final int debugGeography;

  /**
   * The helper argument is not read; build always passes null for it.
   */
  ConsentDebugSettings(boolean isTestDevice, Builder b, ConsentDebugHelper ignore) {
    this.isTestDevice = isTestDevice;
    // Copies the geography at build time, so later builder changes do not affect this object.
    this.debugGeography = b.debugGeography;
  }

  /** Returns whether this is a test device. */
  public boolean isTestDevice() {
    return isTestDevice;
  }

  /** @see Builder#setDebugGeography(int) */
  public int getDebugGeography() {
    return debugGeography;
  }

  /** Builder class for {@link ConsentDebugSettings} objects. */
  public static class Builder {

    private final Context context;
    /**
     * Compared with contains, so an ID must match exactly, including case.
     */
    private final List testDeviceHashedIds = new ArrayList<String>();
    private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

    private boolean forceTestDevice;

    public Builder(@RecentlyNonNull Context context) {
      // Holds the application context rather than the caller's context, so the builder does not
      // keep the caller alive.
      this.context = context.getApplicationContext();
    }

    /**
     * Adds a test device hashed ID.
     *
     * @param deviceHashedId a hashed device ID
     */
    @RecentlyNonNull
    public Builder addTestDeviceHashedId(@RecentlyNonNull String deviceHashedId) {
      // Duplicates are kept; only membership matters in build.
      testDeviceHashedIds.add(deviceHashedId);

      return this;
    }

    /**
     * Sets the debug geography.
     */
    @RecentlyNonNull
    public Builder setDebugGeography(int debugGeography) {
      // The value is not range-checked, so numbers outside DebugGeography are stored as given.
      this.debugGeography = debugGeography;

      return this;
    }

    @RecentlyNonNull
    public ConsentDebugSettings build() {
      // A device counts as a test device if zzcn.zzb() is true, its zzcn.zza id is in the added
      // list, or forcing is on; any one of these is enough.
      boolean isTestDevice =
          zzcn.zzb()
              || testDeviceHashedIds.contains(zzcn.zza(context))
              || forceTestDevice;

      return new ConsentDebugSettings(isTestDevice, this, null);
    }

    /**
     * Forces current device to be a test device.
     */
    @KeepForSdk
    @RecentlyNonNull
    public Builder setForceTestDevice(boolean forceTestDevice) {
      this.forceTestDevice = forceTestDevice;
      return this;
    }
  }
}
