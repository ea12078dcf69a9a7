/*
 * Provides one process-wide LiveEvent of named Intent events, reached through the INSTANCE enum
 * constant. The static `send` launches on the main dispatcher before setting the value, so callers
 * may be on any thread. Observers then receive the event on the main thread.
 */
package com.bribeza.live.event

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.bribeza.live.event.core.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 全局共享的Intent事件
 *
 */
enum class EventIntentLiveData {
    INSTANCE;

    val liveEvent: MutableLiveData<EventWrapper<Intent>> = LiveEvent<EventWrapper<Intent>>()

    private val scope = CoroutineScope(Dispatchers.Main)

    private fun handlerSend(event: EventWrapper<Intent>) {
        // LiveData's value may only be set on the main thread, so this assignment is dispatched
        // there and can land after `send` returns.
        scope.launch {
            withContext(Dispatchers.Main) {
                liveEvent.value = event
            }
        }
    }

    companion object {
        @JvmStatic
        fun send(event: EventWrapper<Intent>) =
            INSTANCE.handlerSend(event)
    }
}
