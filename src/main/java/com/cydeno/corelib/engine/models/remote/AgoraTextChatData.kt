/*
 * Serializable record of a conversation, app key and user, with a reassignable chat token.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class AgoraTextChatData(
    val conversationId: String,
    val appKey: String,
    val userId: String,
    var chatToken: String
)
