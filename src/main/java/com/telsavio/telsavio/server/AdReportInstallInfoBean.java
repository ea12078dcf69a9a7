package com.telsavio.telsavio.server;

import com.google.gson.annotations.SerializedName;

/**
 * Install attribution saved at install: channel and UTM source.
 */
public class AdReportInstallInfoBean {
    @SerializedName("cnl")
    private String cnl;
    @SerializedName("utm_source")
    private String utmSource;

    public String getCnl() {
        return cnl;
    }

    public String getUtmSource() {
        return utmSource;
    }
}
