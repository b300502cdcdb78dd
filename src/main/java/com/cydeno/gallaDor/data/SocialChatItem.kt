/*
 * Serializable chat-list entry whose JSON keys "id", "bondingData" and "interactionModeData" map
 * onto renamed properties.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialChatItem(
    val itemId: String? = null,
    @SerialName("id")
    val agentId: String? = null,
    val profilePic: String,
    val name: String,
    val text: String?,
    @Serializable(with = OnlineStatusSerializer::class)
    val onlineStatus: OnlineStatus,
    val unreadMessageCount: String? = null,
    @SerialName("bondingData")
    val bondingMeterDetails: BondingMeterDetails? = null,
    val time: String?,
    @SerialName("interactionModeData")
    val interactionData: InteractionData? = null,
)
