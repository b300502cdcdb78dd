/*
 * Turns each list sent upstream into one ActivityAreaModel for the wrapped collector. The model is
 * the first entry whose Id equals the variant type and whose subId equals s.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TicketVariants
import kotlinx.coroutines.flow.FlowCollector

class FilteredActivityAreaCollector<T>(
        private val collector: FlowCollector<ActivityAreaModel>,
        private val variants: TicketVariants,
        private val s: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a List throws ClassCastException here, during emission.
        val filtered: ActivityAreaModel = (value as List<ActivityAreaModel>).firstOrNull {
            (it.Id == variants?.type && it.subId == s)
        } ?: ActivityAreaModel() // Empty model when nothing matches
        collector.emit(filtered)
    }
}
