/*
 * Wraps a Preferences flow so that each collection subscribes upstream through AllKeysCollector
 * and receives the key set of every snapshot. Nothing is read until collect is called.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllKeysFlow(private val flow: Flow<Preferences>) : Flow<Set<Preferences.Key<*>>> {

    override suspend fun collect(collector: FlowCollector<Set<Preferences.Key<*>>>) {
        flow.collect(AllKeysCollector(collector))
    }
}
