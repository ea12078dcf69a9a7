/*
 * Runs a watchdog on its own task queue. schedule() posts startChecks once, and each round checks
 * a count from TaskRegistry.TaskEntry and posts a task to each of three work queues that sets that
 * queue's flag to 1. A minute later, back on this queue, it reports the thread stack of any worker
 * whose flag is not 1, sets all flags to 2 and starts the next round while scheduled is still
 * true. clearScheduled stops that repeat.
 */
package app.queue

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zalmevio.quality.QualityReporter
import kotlinx.coroutines.runBlocking

class MonitorQueue : TaskQueue("MonitorQueue") {

    companion object {
        /**
         * Double-checked locking on the class lock builds exactly one instance, so after the first
         * read the getter never returns null.
         */
        @Volatile
        private var monitor: MonitorQueue? = null
            get() {
                if (field == null) {
                    synchronized(MonitorQueue::class.java) {
                        if (field == null) {
                            field = MonitorQueue()
                        }
                    }
                }
                return field
            }

        fun instance(): MonitorQueue? = monitor
    }

    @Volatile
    var stateOne: Int = 1

    @Volatile
     var stateTwo: Int = 1

    @Volatile
     var stateThree: Int = 1

    /**
     * The loop re-posts itself only while this is true, and a second schedule() call is a no-op
     * until clearScheduled resets it.
     */
    private var scheduled: Boolean = false
    fun schedule() {
        if(scheduled) {
            return
        }

        scheduled = true
        postTask {
            startChecks()
        }
    }

    fun startChecks() {
        checkDbCount()
        // Each watched queue sets its flag back to 1 once it gets to run the posted task
        FirstWorkQueue.getInstance().postTask {
            monitor?.stateOne = 1
        }
        SecondWorkQueue.getInstance().postTask {
            monitor?.stateTwo = 1
        }
        ThirdWorkQueue.getInstance().postTask {
            monitor?.stateThree = 1
        }

        // A flag that is not 1 after a minute means that queue did not run its task
        Handler(Looper.getMainLooper()).postDelayed({
            monitor?.postTask {
                if(stateOne != 1) {
                    val stack = FirstWorkQueue.getInstance().getThread().stackTrace.joinToString("\n")
                    QualityReporter.instance().report(4001, stack)
                }

                if (stateTwo != 1){
                    val stack = SecondWorkQueue.getInstance().getThread().stackTrace.joinToString("\n")
                    QualityReporter.instance().report(4002, stack)
                }

                if (stateThree != 1){
                    val stack = ThirdWorkQueue.getInstance().getThread().stackTrace.joinToString("\n")
                    QualityReporter.instance().report(4003, stack)
                }

                // Setting the flags to 2 arms the next round, so a worker that never runs its
                // reset task stays at 2 and is reported a minute later.
                stateOne = 2
                stateTwo = 2
                stateThree = 2

                // The next round is queued on this queue, so rounds come about one minute apart
                // plus any queue delay.
                if(scheduled) {
                    monitor?.postTask {
                        startChecks()
                    }
                }
            }
        }, 60 * 1000L)
    }

    fun checkDbCount() {
        // runBlocking holds the calling thread until the query finishes. A null instance or null
        // count skips the check, and only counts above 100 are reported.
        runBlocking {
            TaskRegistry.TaskEntry.instance()?.queryCount()?.await()
        }?.let {
            if(it > 100) {
                QualityReporter.instance().report(2014, "")
            }
        }
    }

    /**
     * Any exception, a null info or tracking not limited all end in report 2016.
     */
    fun checkAdvertisingId(context: Context) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo?.isLimitAdTrackingEnabled == true) {
                QualityReporter.instance().report(2015, "")
            } else {
                QualityReporter.instance().report(2016, "")
            }
        } catch (e: Exception) {
            QualityReporter.instance().report(2016, "")
        }
    }

    fun sendFailure(code: Int, message:String? = "") {
        QualityReporter.instance().reportError(code, message, "throw exception when send meassage to upload data ",2)
    }

    /**
     * A delayed check that is already pending still runs and reports once, but it does not start
     * another round.
     */
    fun clearScheduled() {
        scheduled = false
    }
}
