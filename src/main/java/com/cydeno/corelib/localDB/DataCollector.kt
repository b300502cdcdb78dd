/*
 * Passes downstream the untyped value stored under one key for each upstream Preferences snapshot,
 * or null when that key is absent.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DataCollector(
    private val collector: FlowCollector<Any?>,
    private val key: Preferences.Key<Any>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }
}
