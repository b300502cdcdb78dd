/*
 * Writes any value into a DataStore preferences edit under a key typed as Any, with no type check.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

@Suppress("UNCHECKED_CAST")
internal suspend fun MutablePreferences.storeValue(
    key: Preferences.Key<Any>,
    value: Any,
) {
    this[key] = value
}
