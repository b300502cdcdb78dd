/*
 * Decodes a no-match-found call event from JSON, falling back to null for blank text or a thrown
 * exception.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

private suspend fun String.decodeNoMatchFoundOrNull(): SSECallEvent.NoMatchFound? = try {
    if (isNotBlank()) {
        Utils.gameSDKJson.decodeFromString<SSECallEvent.NoMatchFound>(this)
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
