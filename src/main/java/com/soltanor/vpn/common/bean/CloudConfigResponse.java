/*
 * Gson fills this bean from JSON, matching the snake_case keys in the @SerializedName annotations.
 * Fields with initializers keep those defaults when their key is absent, though an explicit JSON
 * null still overwrites them. The VPN time getters fill in a missing value on first call and write
 * it back into the field, and some choices depend on AdPolicy.Holder.INSTANCE.isLimitedMode().
 * Because of that write-back, the order in which the getters are first called can decide which
 * default sticks.
 */
package com.soltanor.vpn.common.bean;

import com.google.gson.annotations.SerializedName;
import com.soltanor.vpn.common.ad.AdPolicy.Holder;

import java.util.ArrayList;
import java.util.List;

public class CloudConfigResponse {

    @SerializedName("spec_country_list")
    private List<String> mSpecCountryList;

    @SerializedName("upgrade_config")
    private UpgradeConfigBean mUpgradeConfig = new UpgradeConfigBean();

    @SerializedName("cloud_update_delay")
    private long mCloudUpdateDelayMs;

    @SerializedName("pre_cot_time")
    private int mPreCotTimeSec;

    @SerializedName("vpn_time_normal")
    private int mVpnTimeNormalSec;

    @SerializedName("vpn_time_video")
    private int mVpnTimeVideoSec;

    @SerializedName("is_probability")
    private boolean isProbability = false;

    @SerializedName("pay_promote_country")
    private List<String> mPayPromoteCountry = new ArrayList<>();

    public long getCloudUpdateDelayMs() {
        return mCloudUpdateDelayMs;
    }

    public List<String> getPayPromoteCountry() {
        return mPayPromoteCountry;
    }

    public int getPreCotTimeSec() {
        return mPreCotTimeSec;
    }

    public List<String> getSpecCountryList() {
        // Can return null, because this field has no initializer and stays null when the key is
        // missing.
        return mSpecCountryList;
    }

    public UpgradeConfigBean getUpgradeConfig() {
        return mUpgradeConfig;
    }

    /**
     * Stores 5400 seconds on zero without checking limited mode, so 5400 / 60 = 90 minutes. A
     * later getVpnTimeNormalSec call then returns 5400 even in limited mode.
     */
    public int getVpnTimeNormalMin() {
        if (mVpnTimeNormalSec == 0) {
            mVpnTimeNormalSec = 30 * 180;
        }
        return mVpnTimeNormalSec / 60;
    }

    public int getVpnTimeNormalSec() {
        // Zero means unset. In limited mode it becomes 600 seconds, and otherwise 5400 seconds.
        // The result is kept, so a later change of mode does not change it.
        if (mVpnTimeNormalSec == 0) {
            if (Holder.INSTANCE.isLimitedMode()) {
                mVpnTimeNormalSec = 60 * 10;
            } else {
                mVpnTimeNormalSec = 30 * 180;
            }
        }
        return mVpnTimeNormalSec;
    }

    public int getVpnTimeVideoMsc() {
        // With the normal default of 7200 seconds this returns 7,200,000 ms, which fits well
        // inside int range.
        return getVpnTimeVideoSec() * 1000;
    }


    public int getVpnTimeVideoSec() {
        // Limited mode overwrites any configured or set value with 900 seconds every time it is
        // called, so the stored value stays 900 after the mode ends.
        if (Holder.INSTANCE.isLimitedMode()) {
            mVpnTimeVideoSec = 60 * 15;
            return mVpnTimeVideoSec;
        }
        if (mVpnTimeVideoSec == 0) {
            mVpnTimeVideoSec = 30 * 240;
        }
        return mVpnTimeVideoSec;
    }

    public int getTrailVipTimeVideoMsc() {
        // Constant of 30 minutes: 30 × 60 × 1000 = 1,800,000 ms. Nothing else in this class
        // affects it.
        return 30 * 60 * 1000;
    }

    public boolean isProbability() {
        return isProbability;
    }


    public void setCloudUpdateDelayMs(long cloudUpdateDelayMs) {
        mCloudUpdateDelayMs = cloudUpdateDelayMs;
    }

    public void setPayPromoteCountry(List<String> payPromoteCountry) {
        mPayPromoteCountry = payPromoteCountry;
    }

    public void setPreCotTimeSec(int preCotTimeSec) {
        mPreCotTimeSec = preCotTimeSec;
    }

    public void setProbability(boolean probability) {
        isProbability = probability;
    }

    public void setSpecCountryList(List<String> specCountryList) {
        mSpecCountryList = specCountryList;
    }

    public void setVpnTimeNormalSec(int vpnTimeNormalSec) {
        mVpnTimeNormalSec = vpnTimeNormalSec;
    }

    public void setVpnTimeVideoSec(int vpnTimeVideoSec) {
        mVpnTimeVideoSec = vpnTimeVideoSec;
    }
}
