/*
 * Mirrors AudioInfo's strings plus a mic icon and a Title; serializable with kotlinx, but not
 * Parcelable.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class AudioMessage(
    val playIcon: String,
    val pauseIcon: String,
    val micIcon: String,
    val title: Title,
    val idealColor: String,
    val progressColor: String
)
