/*
 * Decodes a JSON payload into an end-call event; blank strings return null without touching the
 * decoder.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

private suspend fun String.decodeEndCallOrNull(): SSECallEvent.EndCall? = try {
    if (isNotBlank()) {
        Utils.gameSDKJson.decodeFromString<SSECallEvent.EndCall>(this)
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
