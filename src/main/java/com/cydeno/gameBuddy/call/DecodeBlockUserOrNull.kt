/*
 * Turns a JSON string into a block-user action event, yielding null when the text is blank or
 * cannot be decoded.
 */
package com.cydeno.gameBuddy.call

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

private suspend fun String.decodeBlockUserOrNull(): SSEActionEvent.BlockUser? = try {
    if (isNotBlank()) {
        Utils.gameSDKJson.decodeFromString<SSEActionEvent.BlockUser>(this)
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
