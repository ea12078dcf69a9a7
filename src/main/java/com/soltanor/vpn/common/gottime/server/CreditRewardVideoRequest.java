package com.soltanor.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;

/**
 * Sent with the TreeJumpedRectangular_2 fields, and isDone goes out under the key is_done.
 */
public class CreditRewardVideoRequest extends TreeJumpedRectangular_2 {

    @SerializedName("is_done")
    private boolean isDone;

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
}
