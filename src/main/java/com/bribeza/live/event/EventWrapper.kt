/*
 * Pairs an event name string with an optional payload of any type.
 */
package com.bribeza.live.event

data class EventWrapper<T>(
    var event: String,
    var data: T? = null
)
