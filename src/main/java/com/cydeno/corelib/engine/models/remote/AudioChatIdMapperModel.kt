package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "agoraId" is read into chatId; only cydenoId is mutable.
 */
@Serializable
data class AudioChatIdMapperModel(
    var cydenoId: String,
    @SerialName("agoraId")
    val chatId: Int,
    val imageUrl: String
)
