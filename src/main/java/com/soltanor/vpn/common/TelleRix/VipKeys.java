package com.soltanor.vpn.common.TelleRix;

/**
 * Preference keys of the VIP flags: VIP by the server's status, VIP by a subscription.
 */
public class VipKeys {

    public static final String SERVER_VIP = "sp_key_app_server_vip";

    public static final String SUB_VIP = "sp_key_app_sub_vip";
}
