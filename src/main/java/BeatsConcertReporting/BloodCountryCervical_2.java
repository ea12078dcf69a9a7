package BeatsConcertReporting;

import com.bribeza.cache.storage.StorageKeys;

/**
 * Store keys of the open reports: first open time and last daily report time (daily open index),
 * and the 24h retention's start time and sent flag.
 */
public class BloodCountryCervical_2 {
    public static final String NodeSensorTransformed = StorageKeys.HOME_FIRST_OPEN_TS;
    public static final String DalbeVel = "sp_key_home_last_day_active_report_ts";
    public static final String RalbeZo = "sp_key_app_retention_start_ts";
    public static final String GamutPanningComposer = "sp_key_app_retention_24h_reported";
}
