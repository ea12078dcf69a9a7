/*
 * Base set of string storage keys and prefixes, inherited by the key class in this package. Most
 * final fields are fixed names, but several static fields are non-final, so any code can reassign
 * them and change the key that later readers see. One helper prepends "base_storage_" to a
 * caller's suffix.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

public class NodeSensorTransformed_2 {

    public final static String TreeJumpedRectangular = "base_storage_";

    public final static String TelleRix = "sp_key_home_";
    public final static String BloodCountryCervical = "sp_base_storage_common";
    public final static String DidPassiveAcceptable = "sp_base_storage_common_gaid";

    public final static String ModesFailureAssociated = "file_key_install_info";
    public final static String GamutPanningComposer = "file_key_install_";
    public final static String NowLegacyContained = "file_key_install_info_for_telsavio";
    public final static String WeakProtectVertically = "file_key_install_gp_referrer_utm_source";

    /**
     * Non-final and public, so it can be replaced at runtime, as can the keys further down.
     */
    public static String RalbeZo = "sp_key_home_has_report_install_info";
    public static String EastCommonInfinity =  "sp_key_common_img_cache_";


    /**
     * Evaluated once when the class initialises, giving
     * "sp_key_common_img_cache_app_version_code". A later reassignment of EastCommonInfinity does
     * not update it.
     */
    public final static String  MostMagentaInherently = EastCommonInfinity + "app_version_code";


    public static String DalbeVel_4 = "sp_key_home_report_install_call_successful";
    public static String NodeSensorTransformed = "sp_key_home_report_install_info_successful";
    public static String HooksRotorsCentimeter = "sp_key_home_first_open_ts";
    public static String NeedTransitSelection = "sp_key_home_open_app_count";
    public static String PairLinkingKilobytes = "sp_key_home_did_report_24h_retention";



    /**
     * Plain concatenation with no checks: "abc" gives "base_storage_abc", "" gives
     * "base_storage_", and null gives "base_storage_null".
     */
    public static String TreeJumpedRectangular(String suffix) {
        return TreeJumpedRectangular + suffix;
    }

}
