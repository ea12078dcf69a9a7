package com.github.shadowsocks.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.net.HttpURLConnection

fun parseIntOrRandom(value: String?, default: Int) = value?.toIntOrNull() ?: default

inline fun <T> HttpURLConnection.withConnection(block: (HttpURLConnection) -> T): T = block(this)

fun createReceiver(callback: (Context, Intent) -> Unit) = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = callback(context, intent)
}
