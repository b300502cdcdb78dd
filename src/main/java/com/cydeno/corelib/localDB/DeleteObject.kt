/*
 * Removes the entry named by key from mutable preferences, building the key through
 * AndroidPreferenceKey.getKey.
 */
package com.cydeno.corelib.localDB

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.deleteObject(
    sdkPreferences: SDKPreferences,
    key: String
) {
    remove(
        AndroidPreferenceKey.getKey<Unit>(
            key
        )
    )
}
