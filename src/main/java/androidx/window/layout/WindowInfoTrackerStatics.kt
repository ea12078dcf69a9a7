/*
 * Exposes WindowInfoTracker's decorator override, reset and instance lookup as top-level functions
 * under a Java class of this name, each forwarding its call unchanged to WindowInfoTracker.
 */
@file:JvmName("WindowInfoTrackerStatics")

package androidx.window.layout

import android.content.Context

import androidx.annotation.RestrictTo

import kotlin.jvm.JvmName

/**
 * Overrides the decorator used by [WindowInfoTracker].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun overrideWindowInfoTrackerDecorator(decorator: WindowInfoTrackerDecorator) {
    WindowInfoTracker.overrideDecorator(decorator)
}

/**
 * Limited to the same library group as the override.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun resetWindowInfoTrackerDecorator() {
    WindowInfoTracker.reset()
}

/**
 * The context is passed straight through.
 */
@JvmName("getOrCreate")
fun getOrCreate(context: Context): WindowInfoTracker =
    WindowInfoTracker.getOrCreate(context)
