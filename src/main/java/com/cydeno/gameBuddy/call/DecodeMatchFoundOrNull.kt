/*
 * Reads a match-found call event from JSON text, giving null on blank input or any decoding
 * exception.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

private suspend fun String.decodeMatchFoundOrNull(): SSECallEvent.MatchFound? = try {
    // Whitespace also counts as blank here, so a payload of only spaces or newlines never reaches
    // the decoder and is not logged.
    if (isNotBlank()) {
        Utils.gameSDKJson.decodeFromString<SSECallEvent.MatchFound>(this)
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
