/*
 * Deep-copies a GameTableBaaziConfig by encoding it to JSON text and decoding a new instance from
 * that text.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.Utils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

fun GameTableBaaziConfig.deepCopy(): GameTableBaaziConfig {
    val json = Utils.selectJson(false, false)
    val jsonString = json.encodeToString(this)
    // Decoding uses a different Json configuration from the one used for encoding.
    val decodeJson = Utils.selectJson(true, false)
    return decodeJson.decodeFromString(jsonString)
}
