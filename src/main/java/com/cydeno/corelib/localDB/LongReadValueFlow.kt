/*
 * Maps DataStore preference snapshots to the Long stored under one key, with one emission per
 * upstream snapshot.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongReadValueFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Long>
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // A new collector wraps each downstream collector, so no state is shared between
        // collections.
        upstream.collect(LongReadValueCollector(collector, key))
    }
}
