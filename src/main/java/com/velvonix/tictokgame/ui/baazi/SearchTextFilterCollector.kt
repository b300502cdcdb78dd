package com.velvonix.tictokgame.ui.baazi

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only empty texts or texts of at least 3 characters. */
class SearchTextFilterCollector<T : Any>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value is cast to String, so a non-String T throws. Whitespace counts toward the
        // length, so "ab " (3) passes and "ab" is dropped.
        val trimmedText = (value as String)
        if (trimmedText.length >= 3 || trimmedText.isEmpty()) {
            collector.emit(value)
        }
    }
}
