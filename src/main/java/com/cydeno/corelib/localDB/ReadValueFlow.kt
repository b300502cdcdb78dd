/*
 * Reads one key of any value type from a DataStore preference stream and sends untyped, nullable
 * values downstream.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadValueFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<*>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A snapshot that leaves the key unchanged still causes an emission, because no
        // deduplication happens here.
        upstream.collect(ReadValueCollector(collector, key))
    }
}
