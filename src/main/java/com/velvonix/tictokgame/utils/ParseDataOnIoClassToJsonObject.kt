/*
 * Encodes a value to a kotlinx JsonObject on the IO dispatcher. Any failure, including a value
 * encoding to a non-object element, goes to recordCrashlyticsException and yields null.
 */
package com.velvonix.tictokgame.utils

import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal suspend inline fun <reified T : Any> parseDataOnIOClassToJsonObject(data: T): JsonObject? {
    return withContext(Dispatchers.IO) {
        try {
            Utils.gameSDKJson.encodeToJsonElement(data).jsonObject
        } catch (e: Exception) {
            recordCrashlyticsException(e)
            null
        }
    }
}
