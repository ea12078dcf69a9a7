/*
 * Chains steps on one TaskQueue: then() starts an async coroutine in that queue's scope that
 * awaits this result, applies the block and wraps the result on the same queue.
 */
package app.queue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class QueuedTask<T>(
    deferred: Deferred<T>,
    val queue: TaskQueue
) {
    val deferred: Deferred<T> = deferred

    fun <O> then(block: suspend CoroutineScope.(T) -> O): QueuedTask<O> {
        return QueuedTask(
            queue.async {
                block(deferred.await())
            },
            queue = queue
        )
    }

    suspend fun await(): T {
        return deferred.await()
    }
}
