/*
 * Receives each preference snapshot and passes on only the Long stored under the key.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongReadValueCollector(
    private val collector: FlowCollector<Long?>,
    private val key: Preferences.Key<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // This is null whenever the key is unset in that snapshot.
        collector.emit(value[key])
    }
}
