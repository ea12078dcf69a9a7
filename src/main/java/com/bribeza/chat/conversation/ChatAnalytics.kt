/*
 * Sends chat-screen analytics events to Firebase Analytics. Each log function builds a Bundle with
 * the action value that matches its event name, adds the entrance or typed content where it takes
 * one, and passes it to logEvent. logEvent drops every event while AuthManager.isDebug() is true
 * and otherwise sends it through FirebaseAnalytics.getInstance. The nested objects only hold the
 * string constants these calls use.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.bribeza.base.auth.AuthManager

object ChatAnalytics {

    /**
     * Event names sent to Firebase; each one is logged by exactly one function below, together
     * with its own ActionValue.
     */
    object EventName {
        const val ENTRANCE_SHOW = "ud_chat_entrance_show"
        const val PAGE_SHOW = "ud_chat_page_show"
        const val PAGE_RECV_MSG = "ud_chat_page_recv_msg"
        const val CLICK_INSPIRATION = "ud_chat_page_click_inspiration"
        const val CLICK_RECOMMEND = "ud_chat_page_click_recommend"
        const val INPUT_CONTENT = "ud_chat_page_input_content"
        const val CLICK_BACK = "ud_chat_page_click_back"
    }

    object Page {
        const val HOME = "Home"
        const val MESSAGE = "Message"
        const val SUMMARY = "Summary"
    }

    /**
     * Bundle keys. Every event carries ACTION, while ENTRANCE and CONTENT are added only by the
     * functions that take those arguments.
     */
    object ParamKey {
        const val ACTION = "action"
        const val ENTRANCE = "entrance"
        const val CONTENT = "content"
    }

    object ActionValue {
        const val SHOW_ENTRANCE = "01_show_entrance"
        const val SHOW_PAGE = "10_show_page"

        const val RECV_MSG = "60_recv_msg"
        const val CLICK_INSPIRATION = "22_click_inspiration"
        const val CLICK_RECOMMEND = "21_click_recommend"
        const val INPUT_CONTENT = "20_input_content"

        const val CLICK_BACK = "50_click_back"
    }

    /**
     * YoLo Chat 入口展示
     */
    fun logEntranceShow(context: Context, entrance: String) {
        logEvent(context, EventName.ENTRANCE_SHOW, Bundle().apply {
            putString(ParamKey.ACTION, ActionValue.SHOW_ENTRANCE)
            putString(ParamKey.ENTRANCE, entrance)
        })
    }

    /**
     * YoLo Chat 聊天页面展示
     */
    fun logPageShow(context: Context, entrance: String) {
        logEvent(context, EventName.PAGE_SHOW, Bundle().apply {
            putString(ParamKey.ACTION, ActionValue.SHOW_PAGE)
            putString(ParamKey.ENTRANCE, entrance)
        })
    }

    /**
     * YoLo Chat 用户chat消息返回
     */
    fun logRecvMsg(context: Context) {
        logEvent(context, EventName.PAGE_RECV_MSG, Bundle().apply {
            putString(ParamKey.ACTION, ActionValue.RECV_MSG)
        })
    }

    /**
     * YoLo Chat 点击chat页面Recommend
     */
    fun logClickRecommend(context: Context) {
        logEvent(context, EventName.CLICK_RECOMMEND, Bundle().apply {
            putString(ParamKey.ACTION, ActionValue.CLICK_RECOMMEND)
        })
    }

    /**
     * YoLo Chat 点击chat页面Inspiration
     */
    fun logClickInspiration(context: Context) {
        logEvent(context, EventName.CLICK_INSPIRATION, Bundle().apply {
            putString(ParamKey.ACTION, ActionValue.CLICK_INSPIRATION)
        })
    }

    /**
     * YoLo Chat 输入chat聊天内容
     */
    fun logInputContent(context: Context, content: String) {
        logEvent(context, EventName.INPUT_CONTENT, Bundle().apply {
            putString(ParamKey.ACTION, ActionValue.INPUT_CONTENT)
            // The content string goes into the bundle as given, with no trimming or length limit.
            putString(ParamKey.CONTENT, content)
        })
    }

    /**
     * YoLo Chat 聊天页面点击关闭按钮
     */
    fun logClickBack(context: Context) {
        logEvent(context, EventName.CLICK_BACK, Bundle().apply {
            putString(ParamKey.ACTION, ActionValue.CLICK_BACK)
        })
    }

    /**
     * Outside debug, context and eventName must be non-null: both are forced with !!, so a null
     * throws NullPointerException here. In debug the early return comes before that check.
     */
    fun logEvent(context: Context?, eventName: String?, param: Bundle?) {
        if (AuthManager.isDebug()) return
        FirebaseAnalytics.getInstance(context!!).logEvent(eventName!!, param)
    }
    
}
