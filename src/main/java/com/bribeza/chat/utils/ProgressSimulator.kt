package com.bribeza.chat.utils

import android.os.Handler
import android.os.Looper
import java.util.Random

class ProgressSimulator {

    private var step = 0

    fun stop() {
        // Posted runnables carry no what value, so removing message 0 may not cancel a pending
        // tick.
        handler.removeMessages(0)
    }

    /**
     * The first tick waits a random 0 to delay-1 tenths of a second; delay must be positive or
     * nextInt throws.
     */
    fun start(delay: Int, updateProgress: (progress: Int) -> Unit) {
        handler.postDelayed(
            { tick(updateProgress, delay) },
            Random().nextInt(delay) * 100L
        )
    }

    /**
     * Each tick reports step*3 plus 0–2, capped at 99, and stops rescheduling once step reaches
     * 33.
     */
    private fun tick(updateProgress: (progress: Int) -> Unit, delay: Int) {
        updateProgress(
            (step * 3 + Random().nextInt(3)).let {
                if (it >= 99) 99 else it
            }
        )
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
