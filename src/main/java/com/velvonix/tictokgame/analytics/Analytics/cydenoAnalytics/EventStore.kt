package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Holds one process-wide, lock-free queue of event models that threads share.
 */
object EventStore {
    /**
     * Lets Java read the queue as a static field.
     */
    @JvmField
    val eventQueue: ConcurrentLinkedQueue<EventDataModel> =
        ConcurrentLinkedQueue<EventDataModel>()
}
