/*
 * Gson model for one subscription offer; each field reads the JSON key in its @SerializedName,
 * with prices and discount kept as strings.
 */
package com.soltanor.vpn.vip.bean;

import com.google.gson.annotations.SerializedName;

public class SubscriptionItem {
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
