/*
 * Parses JSON into NotificationsCenterData with the shared game SDK Json instance; blank input
 * returns null, and any exception during decoding is recorded and also returns null.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

private suspend fun String.decodeNotificationsCenterDataOrNull(): NotificationsCenterData? = try {
    // Checking for blank first keeps empty payloads from producing a logged
    // SerializationException.
    if (isNotBlank()) {
        Utils.gameSDKJson.decodeFromString<NotificationsCenterData>(this)
    } else {
        null
    }
} catch (serializationException: SerializationException) {
    recordCrashlyticsException(serializationException)
    null
}catch (e: Exception) {
    recordCrashlyticsException(e)
    null
}
