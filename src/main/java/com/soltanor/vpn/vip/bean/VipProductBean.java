/*
 * Gson maps a VIP product's JSON object onto these public string fields, each field taking the
 * JSON key named in its SerializedName annotation.
 */
package com.soltanor.vpn.vip.bean;

import com.google.gson.annotations.SerializedName;

public class VipProductBean {
    @SerializedName("sid")
    public String sid;

    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("current_price")
    public String currentPrice;

    @SerializedName("discount")
    public String discount;
}
