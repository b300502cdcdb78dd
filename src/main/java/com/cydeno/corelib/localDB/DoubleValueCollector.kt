/*
 * Passes downstream the Double stored under one key for each upstream Preferences snapshot. It
 * emits null when the snapshot lacks that key.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DoubleValueCollector(
    private val collector: FlowCollector<Double?>,
    private val key: Preferences.Key<Double>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }
}
