/*
 * Turns each upstream Preferences snapshot into its set of keys and passes that set downstream,
 * dropping the values, so an empty snapshot emits an empty set.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AllKeysCollector(private val collector: FlowCollector<Set<Preferences.Key<*>>>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value.asMap().keys)
    }
}
