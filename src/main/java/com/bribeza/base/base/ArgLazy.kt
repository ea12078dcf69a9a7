/*
 * Caches one value built by the creator from the first argument passed to resolve; arguments from
 * later calls are ignored.
 */
package com.bribeza.base.base

open class ArgLazy<T, A> {

    private var creator: ((A) -> T)?

    @Volatile
    private var value: T? = null

    constructor(creator: (A) -> T) {
        this.creator = creator
    }

    @Suppress("UNCHECKED_CAST")
    fun resolve(a: A): T {
        val cached = value
        if (cached != null) {
            return cached
        }
        // Rechecks under the lock so that two threads passing the unlocked read still call the
        // creator only once.
        return synchronized(this) {
            val current = value
            val created: T
            if (current == null) {
                created = creator!!(a)
                value = created
                creator = null
            } else {
                created = current
            }
            created
        }
    }
}
