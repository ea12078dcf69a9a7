/*
 * Shared helpers for the chat code. The timing wrappers log elapsed milliseconds. The catching
 * wrappers report thrown errors to Crashlytics and return them as a Result. The delay helpers run
 * a block later on the main thread. startActivity uses catching to launch a screen without
 * crashing.
 */
package com.bribeza.chat.base.BloodCountryCervical

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.log.ChatLog

/**
 * 运行时间统计
 */
inline fun <R> timed(tag: String? = null,  block: () -> R): R {
    val time = System.currentTimeMillis()
    val ret = block()
    // The tag is put before @yolo_runtime, and a null tag prints as the text null.
    ChatLog.i("${tag}@yolo_runtime", "${System.currentTimeMillis() - time}ms")
    return ret
}

/**
 * 自定义范围内运行时间统计
 */
inline fun <T, R> T.timedWithArg(tag: String? = null,  block: T.() -> R): R {
    val time = System.currentTimeMillis()
    val ret = block()
    ChatLog.i("${tag}@yolo_runtime", "${System.currentTimeMillis() - time}ms")
    return ret
}

/**
 * 捕获异常并上报
 */
inline fun <T, R> T.catchingWith(block: T.() -> R): Result<R> {
    // The failure stays inside the returned Result, so callers still decide how to handle it.
    return runCatching(block).apply {
        onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
    }
}

inline fun <R> catchingNoArg(block: () -> R): Result<R> {
    return runCatching(block).apply {
        onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        }
    }
}

fun startActivity(context: Context?, clazz: Class<*>) {
    catchingNoArg {
        context?.startActivity(Intent(context, clazz))
    }
}

inline fun <T, R> T.postDelayedWith(delay: Long, crossinline block: T.() -> R) {
    // Each call creates a new Handler on the main looper, so the block runs on the UI thread even
    // when it is posted from a worker thread.
    Handler(Looper.getMainLooper()).postDelayed(object: Runnable {
        override fun run() {
            block()
        }
    }, delay)
}

inline fun <R> postDelayed(delay: Long, crossinline block: () -> R) {
    Handler(Looper.getMainLooper()).postDelayed(object: Runnable {
        override fun run() {
            block()
        }
    }, delay)
}

fun Context.isSilent(): Boolean {
    val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Returns true only when the music stream is at zero; the ringer mode is not checked.
    return am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
}
