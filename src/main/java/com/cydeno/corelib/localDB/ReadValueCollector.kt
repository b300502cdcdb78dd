/*
 * For each preference snapshot, forwards the untyped value stored under a key of any type.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReadValueCollector(
    private val collector: FlowCollector<Any?>,
    private val key: Preferences.Key<*>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Absent keys give null, and present values reach the collector typed only as Any?.
        collector.emit(value[key])
    }
}
