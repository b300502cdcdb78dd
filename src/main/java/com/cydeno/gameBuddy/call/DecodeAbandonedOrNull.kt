/*
 * Parses a JSON string into an abandoned-call event with the shared game SDK Json instance,
 * returning null for blank input or when decoding throws.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

private suspend fun String.decodeAbandonedOrNull(): SSECallEvent.Abandoned? = try {
    // Blank text skips decoding, so whitespace-only payloads give null without a crash report.
    if (isNotBlank()) {
        Utils.gameSDKJson.decodeFromString<SSECallEvent.Abandoned>(
            this
        )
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
