/*
 * Describes an audio tooltip as a data class that kotlinx.serialization can decode and Android can
 * pass between components as a Parcelable.
 */
package com.velvonix.tictokgame.view.tooltip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys in decoded input fall back to these values; the two
 * nullable fields still default to non-null values.
 */
@Serializable
@Parcelize
data class AudioTooltipModel(
    val nudgeId: String = "",
    val audioUrl: String = "",
    val text: String = "",
    val successEvent: String? = null,
    val maxNudgeCount: Int = 0,
    val isNudgeDismissible: Boolean? = false,
    val maxLinesCount: Int? = 2
) : Parcelable
