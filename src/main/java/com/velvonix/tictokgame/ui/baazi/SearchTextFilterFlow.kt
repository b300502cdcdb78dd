/*
 * Wraps a string flow so its collectors receive only empty texts or texts of at least three
 * characters.
 */
package com.velvonix.tictokgame.ui.baazi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTextFilterFlow(
    private val flow: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SearchTextFilterCollector(collector))
    }
}
