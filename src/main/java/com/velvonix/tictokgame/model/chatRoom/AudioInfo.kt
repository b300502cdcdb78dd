/*
 * Holds two icon and two color strings, kept unparsed, as a kotlinx-serializable, Parcelable
 * value.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AudioInfo(
    val playIcon: String,
    val pauseIcon: String,
    val idealColor: String,
    val progressColor: String
) : Parcelable
