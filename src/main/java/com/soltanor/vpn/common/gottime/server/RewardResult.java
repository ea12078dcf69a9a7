/*
 * Response for a finished reward video, mapped by Gson: reward_point comes from its annotated
 * name, while videoFinish has no annotation and uses its field name under Gson's default naming. A
 * field the JSON omits keeps its default of 0 or false.
 */
package com.soltanor.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;

/**
 * 播放完视频获得奖励响应
 */
public class RewardResult {

    /**
     * 用户完成播放视频时得到的奖励
     */
    @SerializedName("reward_point")
    private long rewardPoint;

    /**
     * 是否观看完视频
     */
    private boolean videoFinish;

    public void setRewardPoint(long rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public void setVideoFinish(boolean videoFinish) {
        this.videoFinish = videoFinish;
    }

    public long getRewardPoint() {
        return rewardPoint;
    }

    public boolean isVideoFinish() {
        return videoFinish;
    }
}
