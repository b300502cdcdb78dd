/*
 * Decodes incoming JSON packets, acknowledges them through the callback, filters duplicates by
 * message id, and maps the numeric code to an RTCode. parseMessage returns null for duplicates,
 * and a packet flagged directPacket is relabelled DirectToUnity while keeping its body. Duplicate
 * detection state lives in a PacketManager that resetPackets replaces, which forgets every seen
 * id.
 */
package com.cydeno.corelib.manager.rtCodeManager

import com.cydeno.corelib.Utils
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.BaseGameModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

internal class RTCodeManager(private val callback: RTCodeManagerCallback) {
    private var packetManager = PacketManager()

    private fun checkPacket(msgData: BaseGameModel<JsonObject>): Boolean {
        return packetManager.isNewPacket(msgData)
    }

    fun parseMessage(data: String): ParsedMessageData? {
        // A decode failure throws here, before any logging or acknowledgement.
        val msgData = Utils.selectJson().decodeFromString<BaseGameModel<JsonObject>>(data)
        Utils.logWithTag(TAG, data)
        val rtCode = RTCode.fromCode(msgData.code)
        // Every packet except the final score submission is acknowledged
        if (rtCode != RTCode.FinalScoreSubmit) sendAck(msgData.code, msgData.messageId)
        // The acknowledgement is sent before this check, so a duplicate is still acked but yields
        // null.
        val result = if (checkPacket(msgData)) {
            rtCode to msgData
        } else {
            Utils.logWithTag(TAG, "Invalid message received. $data")
            null
        }
        // A missing directPacket flag counts as false.
        val outputDirectly = msgData.directPacket ?: false
        return result?.let {
            ParsedMessageData(
                rtCode = if (outputDirectly) RTCode.DirectToUnity else rtCode,
                data = it.second,
            )
        }
    }

    private fun sendAck(code: Int, messageId: Int?) {
        val data = BaseGameModel<JsonObject>(
            messageId = messageId,
            code = code,
            isAck = true,
        )
        val json = Utils.selectJson()
        val jsonString = json.encodeToString(data)
        sendMessage(jsonString)
    }

    fun resetPackets() {
        packetManager = PacketManager()
    }

    private fun sendMessage(message: String) {
        callback.onMessageReady(message)
    }

    companion object {
        private const val TAG = "RTCodeManager"
    }
}
