/*
 * Parses a JSON string into a GameBootInfo on the IO dispatcher. It returns null rather than
 * throwing for blank input or any decoding error, and reports the error through
 * recordCrashlyticsException.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.gameBloc.model.GameBootInfo
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

suspend fun decodeGameBootInfo(json: String): GameBootInfo? {
    return withContext(Dispatchers.IO) {
        // Blank input returns null straight away, with no decoding and no report.
        if (json.isBlank()) {
            return@withContext null
        }
        try {
            Utils.instance.gameSDKJson.decodeFromString(json)
        } catch (e: SerializationException) {
            recordCrashlyticsException(e)
            null
        } catch (e: Exception) {
            recordCrashlyticsException(e)
            null
        }
    }
}
