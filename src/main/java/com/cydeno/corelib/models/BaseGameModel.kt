package com.cydeno.corelib.models

import com.cydeno.utilitymodule.ServerTimeUtils
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * fts takes the current server time when constructed, including when decoded JSON omits it.
 */
@Serializable
data class BaseGameModel<T>(
        val timeStamp: Long? = null,
        val messageId: Int? = null,
        val gameState: Int? = null,
        var code: Int = 0,
        var data: T? = null,
        val success: Boolean? = null,
        var isAck: Boolean = false,
        val directPacket: Boolean? = null,
        val coreData: JsonObject? = null,
        val fts: Long = ServerTimeUtils.getServerTime(),
        val encryptionEnabled: Boolean? = null,
        val rate: Double = 0.0
)
