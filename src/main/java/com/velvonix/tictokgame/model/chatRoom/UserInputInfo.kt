/*
 * Serializable settings for a chat input bar: background and gradient colors, send and delete
 * icons, hint, and text, image, audio and reply options, where the image and audio sections each
 * come with an enabled flag.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class UserInputInfo(
    val backgroundColor: String,
    val focusBackgroundColor: String,
    val gradientColor: List<String>,
    val sendEnabledIcon: String,
    val sendDisabledIcon: String,
    val deleteIcon: String,
    val hintInfo: Title,
    val textMessage: TextInfo,
    val imageInputEnabled: Boolean,
    val imageMessage: ImageMessageInfo,
    val audioInputEnabled: Boolean,
    val audioMessage: AudioMessage,
    val reply: ReplyConfig
)
