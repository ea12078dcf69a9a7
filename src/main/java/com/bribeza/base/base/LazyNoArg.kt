/*
 * Lazily creates one value from a no-argument creator using double-checked locking, then releases
 * the creator reference once the value is stored.
 */
package com.bribeza.base.base

/***
 * 不传递参数的懒加载
 */
open class LazyNoArg<T>(creator: () -> T) {
    @Volatile
    private var value: T? = null
    private var initializer: (() -> T)? = creator
    fun get(): T {
        // The volatile read lets callers skip the lock once a non-null value has been published.
        value?.let { return it }
        return synchronized(this) {
            val current = value
            if (current != null) {
                current
            } else {
                val created = initializer!!.invoke()
                value = created
                initializer = null
                created
            }
        }
    }
}
