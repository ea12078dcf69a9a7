/*
 * Holds two durations read by Gson from "rv_once_duration" and "rv_max_duration", treated as
 * seconds by the Minutes getters. A stored 0 means unset. Either getter then calls setDefaults,
 * which resets both fields to 14400 and 86400. For example, with once at 600 and max at 0, reading
 * max also changes once to 14400.
 */
package com.github.shadowsocks.RalbeZo.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;

public class RvDurationConfig {


    @SerializedName("rv_once_duration")
    private int rvOnceDuration = 0;

    public void setRvOnceDuration(int rvOnceDuration) {
        this.rvOnceDuration = rvOnceDuration;
    }

    public int getRvMaxDuration() {
        if(rvMaxDuration == 0){
            setDefaults();
        }
        return rvMaxDuration;
    }

    public int getRvMaxDurationMinutes() {
        // Integer division by 60, so 86400 gives 1440.
        return getRvMaxDuration() / 60;
    }

    public void setRvMaxDuration(int rvMaxDuration) {
        this.rvMaxDuration = rvMaxDuration;
    }

    @SerializedName("rv_max_duration")
    private int rvMaxDuration = 0;

    public int getRvOnceDurationMinutes() {
        return getRvOnceDuration() / 60;
    }

    public int getRvOnceDuration() {
        if(rvOnceDuration == 0){
            setDefaults();
        }
        return rvOnceDuration;
    }

    public void setDefaults(){
        setRvOnceDuration(14400);
        setRvMaxDuration(86400);
    }
}
