// Stand-in for the Android SDK's androidx.annotation.RecentlyNonNull (shipped in android.jar, not in the androidx annotation library), not the real one.
package androidx.annotation;

public @interface RecentlyNonNull {
}
