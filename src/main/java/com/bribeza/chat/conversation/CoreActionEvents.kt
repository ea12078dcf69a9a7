/*
 * Logs core user actions to Firebase Analytics under the single event name e_qr_core_action.
 * Actions are told apart by an e_action parameter and, for some, an e_category parameter. Public
 * helpers pass an Event constant to logAction or logActionCategory, which build the Bundle and
 * hand it to logEvent. logEvent is also public, so other event names can be sent through it. The
 * mutable enabled switch is read on every logEvent call, so setting it to false stops all logging
 * from then on.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object CoreActionEvents {

    /**
     * Defaults to true. Because it is checked only inside logEvent, bundles are still built while
     * it is false and then dropped.
     */
    var enabled = true

    object HomeEntry {
        const val HOME_TOP = "home_top"
        const val RESULT_PAGE = "result_page"
        const val CHAT_ROLE = "chat_role"
        const val IMG_ROLE = "img_role"
        const val HOME_BANNER = "home_banner"
    }

    /**
     * These strings are sent as the value of e_action, not as Firebase event names; every one of
     * them shares EVENT_NAME.
     */
    object Event {
        const val TXT2IMG_SUCCESS = "txt2img_success"
        const val DOWNLOAD_IMG = "download_img"

        const val SHOW_ROLE_PAGE = "show_role_page"
        const val CLICK_INSPIRATION_BTN = "click_inspiration_btn"
        const val CLICK_TEXT2IMG = "click_text2img"
        const val SHOW_GENERATE_IMG = "show_generate_img"
        const val WATCH_AD_NO_ADS = "watch_ad_no_ads"
        const val CHAT_COUNT = "chat_count"
        const val SHOW_CHAT_TAB = "show_chat_tab"

        const val CHAT_FEATURE_AVAILABLE = "chat_feature_available"
        const val SHOW_LIMIT_CONTENT_DIALOG = "show_limit_content_dialog"
        const val SHOW_LIMIT_COUNT_DIALOG = "show_limit_count_dialog"
    }

    private const val EVENT_NAME = "e_qr_core_action"

    /**
     * The category is sent under e_category. chatCount passes a role id here, so this parameter
     * holds role ids as well as category names.
     */
    private fun logActionCategory(context: Context, action: String, category: String) {
        val bundle = Bundle()
        bundle.putString("e_action", action)
        bundle.putString("e_category", category)
        logEvent(context, EVENT_NAME, bundle)
    }

    private fun logAction(context: Context, action: String) {
        val bundle = Bundle()
        bundle.putString("e_action", action)
        logEvent(context, EVENT_NAME, bundle)
    }

    /**
     * The bundle may be null, in which case the event is logged without parameters.
     */
    fun logEvent(context: Context, eventName: String, bundle: Bundle?) {
        if (enabled) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    fun downloadImg(context: Context) {
        logAction(context, Event.DOWNLOAD_IMG)
    }

    fun txt2imgSuccess(context: Context) {
        logAction(context, Event.TXT2IMG_SUCCESS)
    }

    fun showRolePage(context: Context, category: String) {
        logActionCategory(context, Event.SHOW_ROLE_PAGE, category)
    }

    fun clickInspirationBtn(context: Context) {
        logAction(context, Event.CLICK_INSPIRATION_BTN)
    }

    fun clickText2img(context: Context) {
        logAction(context, Event.CLICK_TEXT2IMG)
    }

    fun showGenerateImg(context: Context) {
        logAction(context, Event.SHOW_GENERATE_IMG)
    }

    fun watchAdNoAds(context: Context) {
        logAction(context, Event.WATCH_AD_NO_ADS)
    }

    /**
     * Sends CHAT_COUNT with the roleId as its e_category, so counts can be split by role.
     */
    fun chatCount(context: Context, roleId: String) {
        logActionCategory(context, Event.CHAT_COUNT, roleId)
    }

    fun showChatTab(context: Context, category: String) {
        logActionCategory(context, Event.SHOW_CHAT_TAB, category)
    }

    fun showLimitContentDialog(context: Context) {
        logAction(context, Event.SHOW_LIMIT_CONTENT_DIALOG)
    }

    fun showLimitCountDialog(context: Context) {
        logAction(context, Event.SHOW_LIMIT_COUNT_DIALOG)
    }

    fun chatFeatureAvailable(context: Context) {
        logAction(context, Event.CHAT_FEATURE_AVAILABLE)
    }
}
