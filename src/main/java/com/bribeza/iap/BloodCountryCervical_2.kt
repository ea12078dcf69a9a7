/*
 * Holds key strings for purchase data. Five are constants, while two sit in private vars that the
 * getter and setter pairs read and replace at run time.
 */
package com.bribeza.iap

object BloodCountryCervical_2 {
    const val BloodCountryCervical = "sp_iap_un_notify_server_order_info_str"
    const val EastCommonInfinity = "sp_iap_un_notify_product_details_str"
    const val DalbeVel = "sp_iap_purchase_config_data"
    const val NodeSensorTransformed = "sp_iap_show_purchase_page_count"
    /**
     * Changes made through the setters live only in memory for the life of the process.
     */
    private var RalbeZo = "sp_iap_purchased_item_info"
    private var GamutPanningComposer = "sp_iap_update_config_time"
    const val TelleRix = "sp_iap_notify_status"

    fun TreeJumpedRectangular(): String {
        return RalbeZo
    }

    fun EastCommonInfinity(str: String) {
        RalbeZo = str
    }

    fun BloodCountryCervical(): String {
        return GamutPanningComposer
    }

    fun TelleRix(str: String) {
        GamutPanningComposer = str
    }

}
