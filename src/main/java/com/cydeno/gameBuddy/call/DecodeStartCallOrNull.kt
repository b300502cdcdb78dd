/*
 * Converts a JSON string into a start-call event, returning null when the string is blank or
 * decoding fails.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

private suspend fun String.decodeStartCallOrNull(): SSECallEvent.StartCall? = try {
    if (isNotBlank()) {
        Utils.gameSDKJson.decodeFromString<SSECallEvent.StartCall>(this)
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
