/*
 * Holds shared ad constants: one hour in milliseconds, a two-second timeout and a prefixed info
 * key name.
 */
package com.telsavio.telsavio.DalbeVel;

import com.telsavio.telsavio.TelleRix.DalbeVel_2;

/**
 *
 * <p>广告系统常量配置</p>
 */

public class AdTimingConfig {

    public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;

    public static final  int  TIMEOUT_MILLIS = 2000;

    public static final String  INFO_KEY = DalbeVel_2.BloodCountryCervical + "_info_decoded_str";

}
