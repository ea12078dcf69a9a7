/*
 * Wraps a private LiveEvent so that callers can send values from any thread. Each `send` launches
 * a coroutine on the main dispatcher and sets the value there. Observers subscribe through
 * `getLiveData`.
 */
package com.bribeza.live.event

import androidx.lifecycle.MutableLiveData
import com.bribeza.live.event.core.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleLiveData<T> {

    private val liveEvent = LiveEvent<T>()

    private val scope = CoroutineScope(Dispatchers.Main)

    fun send(data: T) {
        scope.launch {
            withContext(Dispatchers.Main) {
                getLiveData().value = data
            }
        }
    }

    fun getLiveData(): MutableLiveData<T> = liveEvent

    /**
     * Reads the current value directly, so a value from a `send` whose coroutine has not yet run
     * is not visible.
     */
    val value: T?
        get() = liveEvent.value
}
