/*
 * Wraps a flow of model lists so that each list becomes one filtered ActivityAreaModel. Every
 * collect call runs the source again.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TicketVariants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredActivityAreaFlow(
        private val source: Flow<List<ActivityAreaModel>>, private val variants: TicketVariants, private val s: String
) : Flow<ActivityAreaModel> {
    override suspend fun collect(collector: FlowCollector<ActivityAreaModel>) {
        // Each list from source produces exactly one downstream emission, either the match or an
        // empty model.
        source.collect(FilteredActivityAreaCollector(collector = collector, variants = variants, s))
    }
}
