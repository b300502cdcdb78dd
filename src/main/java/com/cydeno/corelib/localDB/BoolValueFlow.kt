/*
 * Exposes one Boolean key as a flow: each collect subscribes to the wrapped Preferences flow and
 * routes every snapshot through BoolValueCollector. Subscribers get that key's value, or null, per
 * snapshot.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoolValueFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(BoolValueCollector(collector, key))
    }
}
