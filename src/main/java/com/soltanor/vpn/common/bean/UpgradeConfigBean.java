package com.soltanor.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The cloud config's update offer: the newest version and where to get it (jump type 0: the
 * store, else a web page).
 */
public class UpgradeConfigBean {

    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("title")
    private String title;

    @SerializedName("update_desc")
    private String updateDesc;

    @SerializedName("force_update")
    private boolean forceUpdate;

    @SerializedName("jump_type")
    private int jumpType;

    @SerializedName("url")
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
