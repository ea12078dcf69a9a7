/*
 * Gson model of the reward video settings, read from the JSON keys next_after, reward_point,
 * play_video and multiple; two of the getters adjust the raw values.
 */
package com.soltanor.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;
import com.soltanor.vpn.common.ad.AdConfigManager.TestConfig;

public class VideoRewardConfig {

    @SerializedName("next_after")
    private long nextAfter;
    @SerializedName("reward_point")
    private long rewardPoint;
    @SerializedName("play_video")
    private boolean playVideo;
    @SerializedName("multiple")
    private int multiple;

    public void setPlayVideo(boolean playVideoAble) {
        this.playVideo = playVideoAble;
    }

    public long getNextAfter() {
        // in test mode the wait is fixed at five minutes
        if (TestConfig.INSTANCE.isTestMode()) {
            return 5 * 60;
        }
        return nextAfter;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int rewardMultiple) {
        this.multiple = rewardMultiple;
    }

    public void setNextAfter(long nextAfter) {
        this.nextAfter = nextAfter;
    }

    public void setRewardPoint(long credits) {
        this.rewardPoint = credits;
    }

    /**
     * Video play is allowed when the flag is set or the multiple is at least 2; with the flag
     * false, multiple 2 gives true and the default 0 gives false.
     */
    public boolean isPlayVideo() {
        if(playVideo) {
            return true;
        }
        return getMultiple() >= 2;

    }

    public long getRewardPoint() {
        return rewardPoint;
    }

}
