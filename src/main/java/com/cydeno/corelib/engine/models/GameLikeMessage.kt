/*
 * Serializable like message that links sender and receiver ids by message number, with mutable
 * player details that can be set later.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class GameLikeMessage(
    val receiverId: String? = null,
    val messageId: Int = 0,
    val senderId: String? = null,
    var receiverInfo: PlayerData? = null,
    var senderInfo: PlayerData? = null
) {
    /**
     * Hand-built string labels the field messageid rather than messageId and nests each
     * PlayerData's own string form.
     */
    override fun toString(): String {
        return "GameLikeMessage(receiverId=" + receiverId + ", messageid=" + messageId + ", senderId=" + senderId +
            ", receiverInfo=" + receiverInfo + ", senderInfo=" + senderInfo + ")"
    }
}
