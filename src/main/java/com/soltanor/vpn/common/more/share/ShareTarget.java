/*
 * Mutable holder for one share destination: its icon, key, title, label, summary, the Android
 * ResolveInfo from intent resolution, a byte ordering value and a checked flag, each with a getter
 * and setter.
 */
package com.soltanor.vpn.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class ShareTarget {
    private Drawable icon;
    private String key;
    private String title;
    /**
     * Stored as a byte, so order ranges from -128 to 127; setOrder takes a byte, so an int must be
     * cast, and 200 wraps to -56.
     */
    private byte order;
    /**
     * Defaults to false until setChecked is called.
     */
    private boolean checked;
    private String summary;
    private ResolveInfo resolveInfo;
    private String label;

    public String getSummary() {
        return summary;
    }

    public String getKey() {
        return key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOrder(byte order) {
        this.order = order;
    }

    public byte getOrder() {
        return order;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
