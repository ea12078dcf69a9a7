/*
 * Gson holder for a single string read from or written to the JSON key cnl.
 */
package com.soltanor.vpn.common.installl.bean;

import com.google.gson.annotations.SerializedName;

public class InstallChannelBean {
    @SerializedName("cnl")
    private String cnl;

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public String getCnl() {
        return cnl;
    }
}
