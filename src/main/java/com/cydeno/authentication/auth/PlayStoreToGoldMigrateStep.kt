/*
 * Downloads the auth sound, decodes the migration JSON into user data and posts it as a migrate
 * event; if either step throws, posts the same event with null data so observers still receive a
 * result.
 */
package com.cydeno.authentication.auth

import com.velvonix.tictokgame.core.Event
import com.cydeno.authentication.auth.callbacks.AuthActivityEvents
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateUserData
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.decodeFromString

internal suspend fun AuthViewModel.migratePlayStoreToGold(json: String) {
    fun sendDefaultMigrateData() {
        activityEventsData.value = Event(AuthActivityEvents.PlayStoreToGoldMigrate(null))
    }
    try {
        downloadAuthSound()
        val userData = Utils.instance.getGameSDKJson().decodeFromString<PlayStoreToGoldMigrateUserData>(json)
        activityEventsData.value = Event(AuthActivityEvents.PlayStoreToGoldMigrate(userData))
    } catch (e: Exception) {
        sendDefaultMigrateData()
    }
}
