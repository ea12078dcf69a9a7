/*
 * Top-level helpers for launching an activity or running a block with any Throwable recorded to
 * Crashlytics and printed instead of thrown, posting blocks to the main looper after a delay,
 * timing a block and logging the elapsed milliseconds, and checking music volume.
 */
package com.bribeza.chat.base.util

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

import com.google.firebase.crashlytics.FirebaseCrashlytics

public fun startActivitySafely(
    context: Context?,
    cls: Class<*>,
) {
    try {
        // A null context makes this a no-op; a failure such as ActivityNotFoundException is
        // recorded and swallowed, so the caller cannot tell that nothing started.
        context?.startActivity(Intent(context, cls))
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
    }
}

/**
 * Catches Throwable, so Errors as well as exceptions end up in the returned failure rather than
 * propagating.
 */
public fun <R> runCatchingLogged(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        Result.failure(e)
    }
}

public fun <T, R> runCatchingLoggedWith(value: T, block: (T) -> R): Result<R> {
    return try {
        Result.success(block(value))
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        Result.failure(e)
    }
}

public fun <R> postDelayedOnMain(delayMillis: Long, block: () -> R) {
    // Each call creates a new Handler; the block's return value is discarded, and since nothing is
    // returned the post cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delayMillis)
}

public fun <T, R> postDelayedWith(value: T, delayMillis: Long, block: (T) -> R) {
    Handler(Looper.getMainLooper()).postDelayed({ block(value) }, delayMillis)
}

public fun <T, R> timedWithArg(value: T, tag: String? = null, block: (T) -> R): R {
    val start = System.currentTimeMillis()
    val result = block(value)
    // A null tag produces the label "null@yolo_runtime"; if the block throws, the exception
    // propagates and nothing is logged.
    LikeReturnsTriangle.BloodCountryCervical_2.TreeJumpedRectangular("$tag@yolo_runtime", "${System.currentTimeMillis() - start}ms")
    return result
}

public fun <R> timedBlock(tag: String? = null, block: () -> R): R {
    val start = System.currentTimeMillis()
    val result = block()
    LikeReturnsTriangle.BloodCountryCervical_2.TreeJumpedRectangular("$tag@yolo_runtime", "${System.currentTimeMillis() - start}ms")
    return result
}

public fun Context.isMuted(): Boolean {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    // Only STREAM_MUSIC is checked, so a media volume of 0 counts as muted whatever the ringer
    // mode.
    return currentVolume == 0
}
