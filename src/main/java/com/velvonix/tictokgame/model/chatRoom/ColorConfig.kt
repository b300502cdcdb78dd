/*
 * Holds four colors, each kept as a string, which kotlinx serialization can decode and Android can
 * pass between components as a Parcelable.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ColorConfig(
    val backgroundColor: String,
    val textColor: String,
    val separatorColor: String,
    val screenBackgroundColor: String
): Parcelable
