/*
 * Groups the settings for a chat session: credentials, conversation identifiers, message count
 * limits, retry durations, and text and image upload constraints, all decoded through kotlinx
 * serialization.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present; unlike ColorConfig
 * it is not Parcelable.
 */
@Serializable
data class Configuration(
    val appKey: String,
    val chatToken: String,
    val conversationId: String,
    val agoraId: String,
    val lifespan: Long,
    val maxMessageCount: Int,
    val bufferMessageCount: Int,
    val sendMessageInfo: SendMessageInfo,
    val clientTimeoutRetryDuration: List<Long>,
    val maxAllowedCharacter: Int,
    val inputTextRegex: String,
    val imageMaxUploadSize: Long,
    val thumbNailMaxUploadSize: Long,
    val supportedImageFormats: List<String>,
    val imageCompressionQuality: Int
)
