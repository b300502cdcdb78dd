/*
 * Carries one color string for chat-room text, both serializable and parcelable.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TextInfo(val color: String) : Parcelable
