/*
 * Decodes JSON into T on the IO dispatcher. Blank input yields null, and any failure is passed to
 * recordCrashlyticsException and also yields null.
 */
package com.velvonix.tictokgame.utils

import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

internal suspend inline fun <reified T : Any> decodeOnIOFromStringOrNull(input: String): T? {
    return withContext(Dispatchers.IO) {
        if (input.isNotBlank()) {
            try {
                // Decoding as T? lets a JSON null literal return null rather than throw.
                Utils.gameSDKJson.decodeFromString<T?>(input)
            } catch (e: SerializationException) {
                recordCrashlyticsException(e)
                null
            } catch (e: Exception) {
                recordCrashlyticsException(e)
                null
            }
        } else null
    }
}
