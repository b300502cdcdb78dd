/*
 * Exposes one Double key as a flow: each collect subscribes to the wrapped Preferences flow and
 * routes every snapshot through DoubleValueCollector. Subscribers get that key's value, or null,
 * per snapshot.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoubleValueFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Double>
) : Flow<Double?> {

    override suspend fun collect(collector: FlowCollector<Double?>) {
        flow.collect(DoubleValueCollector(collector, key))
    }
}
