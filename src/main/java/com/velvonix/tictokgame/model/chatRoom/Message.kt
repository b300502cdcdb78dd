/*
 * Carries one chat message's background and border colors plus its text, image, audio and reply
 * parts; no part is nullable, so each message holds all of them.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Message constructor(
    val backgroundColor: String,
    val borderColor: List<String>,
    val textInfo: TextInfo,
    val imageInfo: ImageInfo,
    val audioInfo: AudioInfo,
    val reply: Reply
) : Parcelable
