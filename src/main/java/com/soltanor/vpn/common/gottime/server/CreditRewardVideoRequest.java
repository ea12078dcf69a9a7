package com.soltanor.vpn.common.gottime.server;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.BaseRequest;

/**
 * Sent with the BaseRequest fields, and isDone goes out under the key is_done.
 */
public class CreditRewardVideoRequest extends BaseRequest {

    @SerializedName("is_done")
    private boolean isDone;

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
}
