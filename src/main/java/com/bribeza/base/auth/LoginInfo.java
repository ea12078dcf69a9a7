/*
 * Gson-mapped login record whose fields bind to short JSON keys; uid and token start as empty
 * strings, so they stay empty when their keys are absent.
 */
package com.bribeza.base.auth;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {
    @SerializedName("vpwd")
    public String password;

    @SerializedName("cnl")
    public String channel;

    @SerializedName("vuname")
    public String username;

    @SerializedName("profile")
    public com.bribeza.base.auth.bean.UserProfile profile;

    @SerializedName("uid")
    public String uid = "";

    @SerializedName("token")
    public String token = "";
}
