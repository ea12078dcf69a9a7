/*
 * Response to a time-reward claim, filled by Gson from play_video, reward_point, next_after and
 * multiple. Two getters do not simply return their field: getNextAfter can replace the server
 * interval, and isPlayVideo also turns true when multiple is at least 2.
 */
package com.soltanor.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;
import com.soltanor.vpn.common.ad.RalbeZo.EastCommonInfinity_2;

/**
 * 领取奖励返回数据
 */
public class TimeRewardConfig {

    /**
     * 是否可以播放视频
     */
    @SerializedName("play_video")
    private boolean playVideo;

    /**
     * 用户的奖励信息。
     */
    @SerializedName("reward_point")
    private long rewardPoint;

    /**
     * 距离下次领取奖励的间隔时间。
     */
    @SerializedName("next_after")
    private long nextAfter;

    /**
     * 服务器返回的奖励可提供用户做视频广告的倍数
     */
    @SerializedName("multiple")
    private int multiple;

    public void setPlayVideo(boolean playVideo) {
        this.playVideo = playVideo;
    }

    /**
     * When the EastCommonInfinity_2.TreeJumpedRectangular flag check returns true, the server's
     * next_after is ignored and 300 is returned in its place, in the same unit.
     */
    public long getNextAfter() {
        // 标志开启时使用固定的 300 间隔
        return EastCommonInfinity_2.TreeJumpedRectangular.NodeSensorTransformed() ? 300 : nextAfter;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setNextAfter(long nextAfter) {
        this.nextAfter = nextAfter;
    }

    public void setRewardPoint(long rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    /**
     * Video is allowed if the server says so or if the multiple is 2 or more. For example,
     * playVideo false with multiple 2 gives true, while multiple 1 or a missing multiple, which
     * stays 0, gives false.
     */
    public boolean isPlayVideo() {
        return playVideo || getMultiple() >= 2;
    }

    public long getRewardPoint() {
        return rewardPoint;
    }
}
