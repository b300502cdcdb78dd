/*
 * Wraps a Jetpack DataStore of Preferences, stored under fileName, in suspend getters and setters
 * keyed by plain strings. Before every read or write, each string is turned into a typed key
 * through AndroidPreferenceKey.getKey. Reads take one snapshot of the data flow and fall back to
 * the caller's default. Writes go through edit and suspend until it returns.
 */
package com.cydeno.corelib.localDB

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class SDKPreferences (context: Context, fileName: String){

    /**
     * Declared as a member extension, so the delegate, and the DataStore it creates for fileName,
     * belongs to each SDKPreferences instance; the next property reads it once at construction.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = fileName)
    val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Takes one snapshot of the stored preferences and returns the name of each key in it, or an
     * empty list if the flow completes without emitting.
     */
    suspend fun allKeys(): List<String> =
        dataStore.data.map { it.asMap().keys }.firstOrNull()?.map { k -> k.name } ?: emptyList()

    /**
     * Matches by name only, so a key counts whatever value type it holds.
     */
    suspend fun existsObject(key: String): Boolean {
        val allKeys = allKeys()
        return allKeys.contains(key)
    }

    suspend fun getAllPreferenceKeys(): List<Preferences.Key<Any>> {
        val allKeys = allKeys()
        return allKeys.map { k ->
            AndroidPreferenceKey.getKey<Any>(k)
        }
    }

    suspend fun getBool(key: String, defaultValue: Boolean): Boolean {
        val preferenceKey = AndroidPreferenceKey.getKey<Boolean>(key)
        // The elvis falls back when the snapshot has no entry for the key, e.g. getBool("x",
        // false) on an empty store gives false.
        return dataStore.data.map { pref -> pref[preferenceKey] }.firstOrNull() ?: defaultValue
    }

    suspend fun getDouble(key: String, defaultValue: Double): Double {
        val preferenceKey = AndroidPreferenceKey.getKey<Double>(key)
        return dataStore.data.map { pref -> pref[preferenceKey] }.firstOrNull() ?: defaultValue
    }

    suspend fun getInt(key: String, defaultValue: Int): Int {
        val preferenceKey = AndroidPreferenceKey.getKey<Int>(key)
        return dataStore.data.map { pref -> pref[preferenceKey] }.firstOrNull() ?: defaultValue
    }

    suspend fun getLong(key: String, defaultValue: Long): Long {
        val preferenceKey = AndroidPreferenceKey.getKey<Long>(key)
        return dataStore.data.map { pref -> pref[preferenceKey] }.firstOrNull() ?: defaultValue
    }

    suspend fun getString(key: String, defaultValue: String): String {
        val preferenceKey = AndroidPreferenceKey.getKey<String>(key)
        return dataStore.data.map { pref -> pref[preferenceKey] }.firstOrNull() ?: defaultValue
    }

    suspend fun set(key: String, value: String): Boolean {
        val preferenceKey = AndroidPreferenceKey.getKey<String>(key)
        // Suspends until edit returns; the true result does not depend on the edit, and an
        // exception from edit propagates to the caller instead of producing false.
        dataStore.edit { settings -> settings[preferenceKey] = value }
        return true
    }

    suspend fun set(key: String, value: Int): Boolean {
        val preferenceKey = AndroidPreferenceKey.getKey<Int>(key)
        dataStore.edit { settings -> settings[preferenceKey] = value }
        return true
    }

    suspend fun set(key: String, value: Long): Boolean {
        val preferenceKey = AndroidPreferenceKey.getKey<Long>(key)
        dataStore.edit { settings -> settings[preferenceKey] = value }
        return true
    }

    suspend fun set(key: String, value: Double): Boolean {
        val preferenceKey = AndroidPreferenceKey.getKey<Double>(key)
        dataStore.edit { settings -> settings[preferenceKey] = value }
        return true
    }

    suspend fun set(key: String, value: Boolean): Boolean {
        val preferenceKey = AndroidPreferenceKey.getKey<Boolean>(key)
        dataStore.edit { settings -> settings[preferenceKey] = value }
        return true
    }

}
