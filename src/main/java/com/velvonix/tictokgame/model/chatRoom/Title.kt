/*
 * Holds a chat-room title's text and color; icon and borderGradient default to null when absent
 * from serialized input.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Title(
    val text: String,
    val color: String,
    val icon: String? = null,
    val borderGradient: List<String>? = null
) : Parcelable
