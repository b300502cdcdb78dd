/*
 * Decodes JSON into T on the IO dispatcher with Utils.gameSDKJson, and decoding errors propagate.
 */
package com.velvonix.tictokgame.utils

import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

internal suspend inline fun <reified T : Any> decodeOnIOFromString(input: String): T {
    return withContext(Dispatchers.IO) {
        Utils.gameSDKJson.decodeFromString(input)
    }
}
