/*
 * Sends in-app action events to Firebase Analytics and AppsFlyer. Each public log method picks an
 * Action name and, for some, a category, and then trackAction or trackActionWithCategory builds
 * one Bundle. That bundle is logged to Firebase first; it then gains install attribution fields,
 * is turned into URL-encoded JSON and is sent to AppsFlyer as a single parameter. The enabled flag
 * gates only the Firebase call, so AppsFlyer events are sent either way.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.net.URLEncoder

object MainReport {
    /**
     * Read on every Firebase log call, so changing it affects only events logged afterwards.
     */
    var enabled = true
    private const val coreActionEvent = "e_qr_core_action"
    private const val userActionEvent = "user_action_event"

    fun logChatTab(context: Context, category: String) {
        trackActionWithCategory(context, Action.showChatTab, category)
    }

    fun logRolePage(context: Context, category: String) {
        trackActionWithCategory(context, Action.showRolePage, category)
    }

    fun logClickInspirationBtn(context: Context) {
        trackAction(context, Action.clickInspirationBtn)
    }

    /**
     * The role id travels in the e_category field, the same slot that the other category events
     * use for their category.
     */
    fun logChatCount(context: Context, roleId: String) {
        trackActionWithCategory(context, Action.chatCount, roleId)
    }

    fun logShowLimitCountDialog(context: Context) {
        trackAction(context, Action.showLimitCountDialog)
    }

    fun logShowLimitContentDialog(context: Context) {
        trackAction(context, Action.showLimitContentDialog)
    }

    fun logWatchAdNoAds(context: Context) {
        trackAction(context, Action.watchAdNoAds)
    }

    fun logChatFeatureAvailable(context: Context) {
        trackAction(context, Action.chatFeatureAvailable)
    }

    fun logClickText2img(context: Context) {
        trackAction(context, Action.clickText2img)
    }

    fun logShowGenerateImg(context: Context) {
        trackAction(context, Action.showGenerateImg)
    }

    fun logTxt2imgSuccess(context: Context) {
        trackAction(context, Action.txt2imgSuccess)
    }

    fun logDownloadImg(context: Context) {
        trackAction(context, Action.downloadImg)
    }

    private fun trackAction(context: Context, action: String) {
        val firebaseReportBundle = Bundle()
        firebaseReportBundle.putString("e_action", action)
        // Firebase is logged before the attribution fields are added, so Firebase events carry
        // only e_action and e_category, while AppsFlyer receives the fuller bundle.
        logFirebaseEvent(context, coreActionEvent, firebaseReportBundle)

        addUtmParams(firebaseReportBundle)
        logAppsFlyerEvent(context, encodeParams(firebaseReportBundle))
    }

    private fun trackActionWithCategory(context: Context, action: String, category: String) {
        val firebaseReportBundle = Bundle()
        firebaseReportBundle.putString("e_action", action)
        firebaseReportBundle.putString("e_category", category)
        logFirebaseEvent(context, coreActionEvent, firebaseReportBundle)

        addUtmParams(firebaseReportBundle)
        logAppsFlyerEvent(context, encodeParams(firebaseReportBundle))
    }

    fun logFirebaseEvent(
        context: Context,
        eventName: String,
        bundle: Bundle?
    ) {
        if (enabled) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        }
    }

    fun logAppsFlyerEvent(context: Context, params: String) {
        // AppsFlyer receives a single map entry holding the whole encoded JSON string, sent under
        // the user_action_event name.
        val appsFlyerReportMap: MutableMap<String, Any> =
            HashMap()
        appsFlyerReportMap["callback_event_params"] = params
        // A failure in the SDK call is printed and not rethrown, so the caller carries on.
        try {
            AppsFlyerLib.getInstance().logEvent(
                context.applicationContext,
                userActionEvent,
                appsFlyerReportMap
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    private fun addUtmParams(bundle: Bundle?) {
        if (bundle == null) return

        // This source value is put even when it is null, whereas the campaign fields below are
        // added only when the install info exists and its utmSource is non-empty.
        bundle.putString("user_utm_source", com.bribeza.base.installl.TreeJumpedRectangular_2.NikeCosmicCollapsed())
        
        com.bribeza.base.installl.TreeJumpedRectangular_2.ButEffortComplexity()?.let { installInfoBean ->
            if (!TextUtils.isEmpty(installInfoBean.utmSource)) {
                bundle.putString("user_utm_campaign", installInfoBean.utmCampaign)
                bundle.putString("user_utm_campaign_name", installInfoBean.utmCampaignName)
                bundle.putString("user_media_source", installInfoBean.utmMediaSource)
                bundle.putString("user_utm_medium", installInfoBean.utmMedium)
                bundle.putString("user_utm_medium_name", installInfoBean.utmMediumName)
                bundle.putString("user_utm_creative_id", installInfoBean.utmCreativeId)
                bundle.putString("user_utm_creative_name", installInfoBean.utmCreativeName)
            }
        }
    }

    fun encodeParams(params: Bundle): String {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Copies the bundle entries in the bundle's iteration order and drops null values, such as
        // a missing campaign field, so Gson writes only the keys that are present.
        for (key in params.keySet()) {
            val value = params[key]
            if (value != null) {
                map[key] = value
            }
        }
        // For example, {"e_action":"download_img"} becomes
        // %7B%22e_action%22%3A%22download_img%22%7D.
        return URLEncoder.encode(Gson().toJson(map), "UTF-8")
    }

    /**
     * Values sent as e_action; each log method above passes exactly one of them.
     */
    object Action {
        const val showChatTab = "show_chat_tab"
        const val showRolePage = "show_role_page"
        const val clickInspirationBtn = "click_inspiration_btn"
        const val chatCount = "chat_count"
        const val showLimitCountDialog = "show_limit_count_dialog"
        const val showLimitContentDialog = "show_limit_content_dialog"
        const val watchAdNoAds = "watch_ad_no_ads"
        const val chatFeatureAvailable = "chat_feature_available"
        const val clickText2img = "click_text2img"
        const val showGenerateImg = "show_generate_img"
        const val txt2imgSuccess = "txt2img_success"
        const val downloadImg = "download_img"
    }

    object Entry {
        const val homeTop = "home_top"
        const val homeBanner = "home_banner"
        const val chatRole = "chat_role"
        const val imgRole = "img_role"
        const val resultPage = "result_page"
    }
}
