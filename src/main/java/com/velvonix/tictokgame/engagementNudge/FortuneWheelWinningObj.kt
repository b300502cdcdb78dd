package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both kotlinx-serializable and Parcelable, so one type serves parsing and Android bundles.
 */
@Serializable
@Parcelize
data class FortuneWheelWinningObj(
    val value : String,
    val textGradient : List<String>,
    val textShadow: String,
    val bgGradient : List<String>,
    val bgStrokeGradient : List<String>
) : Parcelable
