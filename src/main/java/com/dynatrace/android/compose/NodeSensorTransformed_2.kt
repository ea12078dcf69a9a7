package com.dynatrace.android.compose

import androidx.compose.ui.Modifier

object NodeSensorTransformed_2 {
    /**
     * Detects at runtime whether Compose UI classes can be loaded.
     */
    fun TreeJumpedRectangular(): Boolean {
        return try {
            // Fails when Compose UI is not on the classpath
            Modifier.Companion
            true
        } catch (e: Throwable) {
            false
        }
    }
}
