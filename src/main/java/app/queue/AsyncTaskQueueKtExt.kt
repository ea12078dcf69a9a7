package app.queue

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun <T> TaskQueue.asyncSequential(task: suspend CoroutineScope.() -> T): Deferred<T> {
    return async {
        runBlocking {
            task()
        }
    }
}

fun <T> TaskQueue.launchSequential(task: suspend CoroutineScope.() -> T): Job {
    return launch {
        runBlocking {
            task()
        }
    }
}

/**
 * put task in task queue and return a wrapper to get its result.
 */
fun <T> TaskQueue.postTask(block: suspend CoroutineScope.() -> T): QueuedTask<T> {
    return QueuedTask(this.asyncSequential(block), this)
}

fun <T> TaskQueue.asyncSequentialCatching(task: suspend CoroutineScope.() -> T): Deferred<Result<T>> {
    // Exceptions from task become Result.failure instead of failing the Deferred.
    return asyncSequential { runCatching { task() } }
}
/**
 * post a blocking task to queue thread and waiting for result
 * @param task task to execute
 * @param timeoutMs how long to wait
 */
/**
 * 后台等待接口
 * @param timeoutMs 阻塞超时，null：无超时
 */
suspend fun <T> TaskQueue.postTaskSuspended(
    timeoutMs: Long? = 10_000,
    task: suspend CoroutineScope.() -> T,
): Result<T> = suspendCoroutine { continuation ->
    val countDownLatch = CountDownLatch(1)
    // If the wait times out or is interrupted before the task finishes, this InterruptedException
    // failure is returned.
    var result = Result.failure<T>(InterruptedException())
    execute {
        // runBlocking lets the suspend task run inside the non-suspending execute block; the latch
        // opens only after result is set.
        result = kotlin.runCatching { runBlocking { task() } }
        countDownLatch.countDown()
    }
    try {
        if (timeoutMs != null) {
            // The await result is ignored, so a timeout falls through with the default failure.
            countDownLatch.await(timeoutMs, TimeUnit.MILLISECONDS)
        } else {
            countDownLatch.await()
        }
    } catch (e: InterruptedException) {
        // an interrupted wait hands back whatever result is set so far
    }
    continuation.resume(result)
}
