package com.soltanor.vpn.common.NowLegacyContained.BloodCountryCervical.BloodCountryCervical;

import com.google.gson.annotations.SerializedName;

/**
 * The server's VIP status of this user.
 */
public class ServerStatusResponse {

    @SerializedName("is_vip")
    public boolean isVip;

    @SerializedName("vip_level")
    public int vipLevel;
}
