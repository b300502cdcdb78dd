/*
 * A suspend action that, when invoked, stores the held value under a String key in the mutable
 * preferences it is given.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class StoreStringValue(
    private val label: Preferences.Key<String>,
    private val preferences: Any?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        // The cast throws if the value is null or not a String, and then nothing is written.
        mutablePreferences[label] = preferences as String
    }
}
