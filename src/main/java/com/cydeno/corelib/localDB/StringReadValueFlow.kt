/*
 * Maps a DataStore preference stream to the String stored under one key, with one emission per
 * upstream snapshot.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringReadValueFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Collection runs in the caller's coroutine, and each collector gets its own wrapper.
        upstream.collect(StringReadValueCollector(collector, key))
    }
}
