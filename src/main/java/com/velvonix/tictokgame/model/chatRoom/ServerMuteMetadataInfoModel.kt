/*
 * Serializable record whose only field is the user id carried in mute metadata.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ServerMuteMetadataInfoModel(
    val userId: String
)
