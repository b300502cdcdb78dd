/*
 * Serializable pair of strings: an image icon and a cross icon.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ImageMessageInfo(
    val imageIcon: String,
    val crossIcon: String
)
