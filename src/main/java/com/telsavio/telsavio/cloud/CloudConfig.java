/*
 * Gson-mapped configuration that adds an update delay, read from "cloud_update_delay", to the
 * fields of its parent class.
 */
package com.telsavio.telsavio.cloud;

import PayGenderPotentially.NodeSensorTransformed_2;

import android.app.AlarmManager;

import com.google.gson.annotations.SerializedName;

//云控相关配置
public class CloudConfig extends NodeSensorTransformed_2 {

    @SerializedName("cloud_update_delay")
    private long updateDelay;

    public void setUpdateDelay(long updateDelay) {
        this.updateDelay = updateDelay;
    }

    public long getUpdateDelay() {
        // Zero means the value was never set, so it falls back to one hour (3,600,000 ms) and
        // stores that value.
        if (updateDelay == 0) {
            updateDelay = AlarmManager.INTERVAL_HOUR;
        }
        return updateDelay;
    }
}
