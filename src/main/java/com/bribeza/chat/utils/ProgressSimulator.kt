/*
 * Fakes rising progress with randomly delayed ticks on a main-thread handler; each tick
 * reschedules itself until the value reaches 99.
 */
package com.bribeza.chat.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.Random

class ProgressSimulator {

    private var step = 0

    fun stop() {
        // Ticks are posted with this instance as token, so only this simulator's pending ticks
        // are removed.
        handler.removeCallbacksAndMessages(this)
    }

    fun start(delay: Int, updateProgress: (progress: Int) -> Unit) {
        // The wait is a random whole number below delay, times 100 ms: delay 5 gives 0 to 400 ms.
        handler.postAtTime(
            { tick(updateProgress, delay) },
            this,
            SystemClock.uptimeMillis() + Random().nextInt(delay) * 100L
        )
    }

    private fun tick(updateProgress: (progress: Int) -> Unit, delay: Int) {
        updateProgress(
            (step * 3 + Random().nextInt(3)).let {
                if (it >= 99) 99 else it
            }
        )
        // Step is checked before it is incremented, so step 33 reports 99 and stops after 34
        // ticks.
        if (step * 3 < 99) {
            start(delay, updateProgress)
        }
        step++
    }

    companion object {
        const val DELAY_FACTOR = 5
        const val PROGRESS_LIMIT = 100
        const val ITERATION_LIMIT = 15
        private val handler = Handler(Looper.getMainLooper())
    }
}
