/*
 * Serializable pairing of a user id with notification content that may be null.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ServerNotificationMetadataInfoModel(
    val userId: String,
    val data: ServerNotificationDataModel?
)
