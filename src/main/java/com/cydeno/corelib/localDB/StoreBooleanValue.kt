/*
 * Writes a Boolean into a DataStore preferences edit under the given key.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

@Suppress("UNCHECKED_CAST")
internal suspend fun MutablePreferences.storeBooleanValue(
    key: Preferences.Key<Boolean>,
    value: Any?,
) {
    // A null value throws here, so nothing is written for the key.
    val booleanValue = value ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
    // A non-null value that is not a Boolean fails this cast with ClassCastException.
    this[key] = booleanValue as Boolean
}
