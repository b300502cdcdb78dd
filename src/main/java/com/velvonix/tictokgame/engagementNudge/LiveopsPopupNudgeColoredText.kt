/*
 * Pairs a text string with a color string, as one value that can be serialized and parceled.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LiveopsPopupNudgeColoredText(
    val text: String,
    val color: String
) : Parcelable
