/*
 * Holds one app's display name, icon, package name, type and selection flag, and orders entries by
 * name ignoring case, so sorting a list of them gives alphabetical order.
 */
package com.soltanor.vpn.common.bean;

import android.graphics.drawable.Drawable;

public class AppInfo implements Comparable<AppInfo> {
    public String appName;
    public Drawable appIcon;
    public String appPackageName;

    public int appType;
    /**
     * Starts true, so a newly built entry counts as selected until it is cleared.
     */
    public boolean selected = true;

    public void describe() {
        String prefix = "mAppName==";
        String suffix = ";;mAppPackageName==";
        String contents = prefix + appName + suffix + appPackageName;
    }

    @Override
    public int compareTo(AppInfo o) {
        // Both names must be non-null, because a null on either side throws NullPointerException.
        return this.appName.compareToIgnoreCase(o.appName);
    }
}
