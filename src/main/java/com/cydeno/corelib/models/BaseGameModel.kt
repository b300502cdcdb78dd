package com.cydeno.corelib.models

import com.cydeno.utilitymodule.ServerTimeUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * fts takes the current server time when constructed, including when decoded JSON omits it;
 * messageid is read and written under the key "messageId".
 */
@Serializable
data class BaseGameModel<T>(
        val timeStamp: Long? = null,
        @SerialName("messageId") val messageid: Int? = null,
        val gameState: Int? = null,
        val code: Int = 0,
        var data: T? = null,
        @SerialName("enc") val isEncryptionEnabled: Boolean? = null,
        var isAck: Boolean = false,
        @SerialName("directPacket") val isDirectPacketToUnity: Boolean? = null,
        val coreData: JsonObject? = null,
        val fts: Long = ServerTimeUtils.getServerTime()
)
