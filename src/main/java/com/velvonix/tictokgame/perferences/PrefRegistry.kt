/*
 * Collects registered BasePref instances so that clearing or committing reaches each of them in
 * one call.
 */
package com.velvonix.tictokgame.perferences

object PrefRegistry {
    private val registeredPrefs = arrayListOf<BasePref>()

    fun register(database: BasePref) {
        registeredPrefs.add(database)
    }

    // Iterates over a snapshot of the registered prefs.
    fun resetAll() {
        registeredPrefs.toList().forEach { it.clearAll() }
    }

    @Suppress("DEPRECATION")
    fun commitAll() {
        // Uses the blocking commit() on each pref's editor.
        registeredPrefs.toList().forEach { it.editor.commit() }
    }
}
