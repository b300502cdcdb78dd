/*
 * Wraps a Preferences flow, and on each collect routes every snapshot through DataCollector.
 * Subscribers receive the untyped value for one key, or null, per snapshot.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Any>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(DataCollector(collector, key))
    }
}
