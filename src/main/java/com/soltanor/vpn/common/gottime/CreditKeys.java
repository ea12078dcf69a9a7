package com.soltanor.vpn.common.gottime;

/**
 * Preference key holding the next play deadline as epoch milliseconds.
 */
public class CreditKeys {

    public static String NEXT_PLAY_CREDIT_TS =
            "sp_key_credit_next_play_credit_ts";

}
