// Stand-in for Google Play services basement, not the real library.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
