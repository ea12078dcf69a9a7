/*
 * Sends chat page analytics events to Firebase Analytics. Each public helper builds a Bundle with
 * one Action value under the action key. Where the event has one, it also adds an entrance or
 * content string, then passes the bundle with the matching EventName to track. track sends nothing
 * while AuthManager.isDebug() returns true, so debug runs log no events.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.bribeza.base.auth.AuthManager

object ChatPageEvents {
    object Screen {
        const val HOME = "Home"
        const val MESSAGE = "Message"
        const val SUMMARY = "Summary"
    }

    object EventName {
        const val ENTRANCE_SHOW = "ud_chat_entrance_show"
        const val PAGE_SHOW = "ud_chat_page_show"
        const val PAGE_INPUT_CONTENT = "ud_chat_page_input_content"
        const val PAGE_CLICK_RECOMMEND = "ud_chat_page_click_recommend"
        const val PAGE_CLICK_INSPIRATION = "ud_chat_page_click_inspiration"
        const val PAGE_CLICK_BACK = "ud_chat_page_click_back"
        const val PAGE_RECV_MSG = "ud_chat_page_recv_msg"

    }

    /**
     * Each Action goes with one EventName in the helpers below; SHOW_PAGE, for example, is sent
     * with PAGE_SHOW, and RECV_MSG with PAGE_RECV_MSG.
     */
    object Action {
        const val SHOW_ENTRANCE = "01_show_entrance"//入口曝光
        const val SHOW_PAGE = "10_show_page"//AI聊天页曝光

        const val RECV_MSG = "60_recv_msg"//AI消息已读曝光。无参数。

        const val CLICK_INSPIRATION = "22_click_inspiration"
        const val CLICK_RECOMMEND = "21_click_recommend"
        const val INPUT_CONTENT = "20_input_content"
        const val CLICK_BACK = "50_click_back"//点击返回


    }

    /**
     * These are the parameter names inside the bundle, not event names; every event carries
     * action, and some also carry entrance or content.
     */
    object Key {
        const val ACTION = "action"
        const val ENTRANCE = "entrance"
        const val CONTENT = "content"
    }


    fun recvMsg(context: Context) {
        val bundle = Bundle().apply {
            putString(Key.ACTION, Action.RECV_MSG)
        }
        track(context, EventName.PAGE_RECV_MSG, bundle)
    }

    /**
     * The entrance string is stored beside the action, so this event carries two parameters.
     */
    fun showEntrance(context: Context, entrance: String) {
        val bundle = Bundle().apply {
            putString(Key.ACTION, Action.SHOW_ENTRANCE)
            putString(Key.ENTRANCE, entrance)
        }
        track(context, EventName.ENTRANCE_SHOW, bundle)
    }

    /**
     * The content string is sent as an event parameter exactly as given; nothing here trims or
     * shortens it.
     */
    fun inputContent(context: Context, content: String) {
        val bundle = Bundle().apply {
            putString(Key.ACTION, Action.INPUT_CONTENT)
            putString(Key.CONTENT, content)
        }
        track(context, EventName.PAGE_INPUT_CONTENT, bundle)
    }

    /**
     * Uses the same entrance key as showEntrance but a different event name and action.
     */
    fun showPage(context: Context, entrance: String) {
        val bundle = Bundle().apply {
            putString(Key.ACTION, Action.SHOW_PAGE)
            putString(Key.ENTRANCE, entrance)
        }
        track(context, EventName.PAGE_SHOW, bundle)
    }

    fun clickRecommend(context: Context) {
        val bundle = Bundle().apply {
            putString(Key.ACTION, Action.CLICK_RECOMMEND)
        }
        track(context, EventName.PAGE_CLICK_RECOMMEND, bundle)
    }

    fun clickInspiration(context: Context) {
        val bundle = Bundle().apply {
            putString(Key.ACTION, Action.CLICK_INSPIRATION)
        }
        track(context, EventName.PAGE_CLICK_INSPIRATION, bundle)
    }

    fun clickBack(context: Context) {
        val bundle = Bundle().apply {
            putString(Key.ACTION, Action.CLICK_BACK)
        }
        track(context, EventName.PAGE_CLICK_BACK, bundle)
    }


    /**
     * The parameters are nullable but forced with !!, so outside debug mode a null context or
     * eventName throws NullPointerException. In debug mode the method returns before either is
     * read, so nulls pass without error.
     */
    fun track(context: Context?, eventName: String?, bundle: Bundle?) {
        if (!AuthManager.isDebug()) {
            // The FirebaseAnalytics instance is fetched again on every call; none is held.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            firebaseAnalytics.logEvent(eventName!!, bundle)
        }
    }

}
