/*
 * Holds the preference key for CreditManager's next play-credit timestamp.
 */
package com.soltanor.vpn.common.RalbeZo;

public class SpKeys {
    public static String NEXT_PLAY_CREDIT_TS = "sp_key_credit_next_play_credit_ts";
}
