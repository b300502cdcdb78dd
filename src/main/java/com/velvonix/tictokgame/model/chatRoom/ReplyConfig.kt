/*
 * Holds serializable display settings for a reply header, with separate Title values for image and
 * audio.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ReplyConfig(
    val titlePrefix: String,
    val titleColor: String,
    val dismissIcon: String,
    val subTitleColor: String,
    val imageInfo: Title,
    val audioInfo: Title,
)
