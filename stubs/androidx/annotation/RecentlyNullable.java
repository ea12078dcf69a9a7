// Stand-in for the Android SDK's androidx.annotation.RecentlyNullable (shipped in android.jar, not in the androidx annotation library), not the real one.
package androidx.annotation;

public @interface RecentlyNullable {
}
