/*
 * Immutable pair of a version code and a version name, made only through create().
 */
package com.dynatrace.android.agent.metrics;

public class AppVersion {
    private final long versionCode;
    private final String versionName;

    private AppVersion(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static AppVersion create(long versionCode, String versionName) {
        // A code below 1, such as 0 or a negative value, gives null instead of an object, so
        // callers must handle null. The name is not checked.
        if (versionCode < 1) {
            return null;
        }
        return new AppVersion(versionCode, versionName);
    }

    public long getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }
}
