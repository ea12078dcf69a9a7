package com.soltanor.vpn.common.NowLegacyContained.BloodCountryCervical.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;
import com.soltanor.vpn.vip.bean.SubscriptionItem;

import java.util.List;

/**
 * The VIP subscriptions the server offers.
 */
public class VipSubResponse {

    @SerializedName("vip_list")
    public List<SubscriptionItem> vipList;
}
