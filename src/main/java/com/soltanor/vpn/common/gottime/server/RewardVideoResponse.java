/*
 * Gson model of a reward video reply: reward_point fills rewardPoint, while videoFinish has no
 * annotation and so is read under its own field name.
 */
package com.soltanor.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;

public class RewardVideoResponse {

    @SerializedName("reward_point")
    private long rewardPoint;
    private boolean videoFinish;

    public boolean isVideoFinish() {
        return videoFinish;
    }

    public void setRewardPoint(long rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public void setVideoFinish(boolean videoFinish) {
        this.videoFinish = videoFinish;
    }

    public long getRewardPoint() {
        return rewardPoint;
    }

}
