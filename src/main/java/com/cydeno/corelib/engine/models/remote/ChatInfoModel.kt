/*
 * Holds optional text-chat and audio-chat data, decoded with kotlinx.serialization from the
 * "textChat" and "audioChat" keys.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON missing either key still decodes.
 */
@Serializable
data class ChatInfoModel(
    @SerialName("textChat")
    val textChatData : AgoraTextChatData?=null,
    @SerialName("audioChat")
    val audioChatData : AgoraAudioChatData?=null
){
    override fun toString(): String {
        return "ChatInfoModel(textChatData=$textChatData, audioChat=$audioChatData)"
    }
}
