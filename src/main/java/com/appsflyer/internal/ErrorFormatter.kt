/*
 * Declares error-reporting operations that are all marked @WorkerThread, so lint flags calls made
 * from the main thread.
 */
package com.appsflyer.internal

import androidx.annotation.WorkerThread

interface ErrorFormatter {
    @WorkerThread
    fun retryCount(): Int

    @WorkerThread
    fun pendingTasks(): List<PendingTask>

    @WorkerThread
    fun hasAnyKey(vararg keys: String): Boolean

    @WorkerThread
    fun format(throwable: Throwable, message: String): String?

    @WorkerThread
    fun isReady(): Boolean
}
