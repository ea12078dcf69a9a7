/*
 * Gson-mapped pair of user id and token, both defaulting to "" so an unset field reads as empty,
 * not null.
 */
package com.bribeza.networklibrary.common.model;

import com.google.gson.annotations.SerializedName;

public class UserCredentials {

    @SerializedName("uid")
    private String uid = "";

    @SerializedName("token")
    private String token = "";

    public String getUid() {
        return uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }
}
