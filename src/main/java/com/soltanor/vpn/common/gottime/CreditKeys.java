package com.soltanor.vpn.common.gottime;

/**
 * Preference keys holding the next credit deadlines as epoch milliseconds.
 */
public class CreditKeys {

    public static String NEXT_PLAY_CREDIT_TS =
            "sp_key_credit_next_play_credit_ts";

    public static String NEXT_BOX_CREDIT_TS =
            "sp_key_credit_next_box_credit_ts";

}
