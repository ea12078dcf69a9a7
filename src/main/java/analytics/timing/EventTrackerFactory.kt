/*
 * Supplies the initializer that the lazy EventTracker singleton calls once.
 */
package analytics.timing

object EventTrackerFactory : () -> EventTracker {
        override fun invoke(): EventTracker = EventTracker()
    }
