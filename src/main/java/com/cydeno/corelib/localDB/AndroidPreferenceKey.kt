package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Builds the DataStore key of the given type for a name. Keys compare by name, so a key asked for
 * as Any finds a value stored under any type.
 */
object AndroidPreferenceKey {
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getKey(name: String): Preferences.Key<T> = when (T::class) {
        Boolean::class -> booleanPreferencesKey(name)
        Double::class -> doublePreferencesKey(name)
        Int::class -> intPreferencesKey(name)
        Long::class -> longPreferencesKey(name)
        else -> stringPreferencesKey(name)
    } as Preferences.Key<T>
}
