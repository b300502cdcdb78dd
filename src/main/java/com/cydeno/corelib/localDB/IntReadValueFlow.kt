/*
 * Picks one Int setting out of a stream of DataStore preference snapshots by wrapping each
 * downstream collector with the key.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntReadValueFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each collect call starts a new collection of upstream, so every collector sees the
        // snapshots independently.
        upstream.collect(IntValueCollector(collector, key))
    }
}
