/*
 * Lazily creates one value like LazyNoArg, but the creator takes an argument: only the argument of
 * the call that creates the value is used, and later arguments are ignored.
 */
package com.bribeza.base.base

/**
 * 可传递参数的懒加载
 */
open class LazyWithArg<T, A>(creator: (A) -> T) {
    @Volatile
    private var value: T? = null
    private var initializer: ((A) -> T)? = creator

    @Suppress("UNCHECKED_CAST")
    fun get(arg: A): T {
        value?.let { return it }

        return synchronized(this) {
            // Re-checking under the lock means a caller that waited here returns the value another
            // thread has just stored.
            val current = value
            if (current != null) {
                current
            } else {
                val created = initializer!!(arg)
                value = created
                initializer = null
                created
            }
        }
    }
}
