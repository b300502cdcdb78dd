/*
 * Serializable model carrying only a user ID as its block metadata.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ServerBlockMetadataInfoModel(
    val userId: String,
)
