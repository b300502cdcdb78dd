/*
 * Receives each preference snapshot and passes on only the String stored under the key.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringReadValueCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // This is null when the key is unset, which is distinct from an empty string.
        collector.emit(value[key])
    }
}
