// Stand-in for Google User Messaging Platform (UMP), not the real library.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.provider.Settings;

/** Test-device checks used by the project's ConsentDebugSettings: is this an emulator, and its hashed id. */
public final class zzcn {
    public static boolean zzb() {
        return android.os.Build.FINGERPRINT != null && android.os.Build.FINGERPRINT.contains("generic");
    }

    public static String zza(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return String.valueOf(id == null ? 0 : id.hashCode());
    }
}
