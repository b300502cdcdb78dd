/*
 * Removes every entry from the given mutable preferences in place.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearPreferences() {
    clear()
}
