/*
 * Top-level functions grouped under a Java class of this name, each taking a nullable observer and
 * an owner and doing nothing, so any callback routed here has no effect.
 */
@file:JvmName("DefaultLifecycleObserverDefaults")

package androidx.lifecycle

/*
 * No-op default implementations of the [DefaultLifecycleObserver] callbacks.
 */

fun onCreate(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
}

fun onStart(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
}

fun onResume(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
}

fun onPause(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
}

fun onStop(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
}

/**
 * Both arguments are ignored here too.
 */
fun onDestroy(observer: DefaultLifecycleObserver?, owner: LifecycleOwner) {
}
