/*
 * Holds the text, colors and display flags for a nudge header; it can be encoded with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class Header(
    val headerText: String,
    val titleText:String,
    val showCross: Boolean,
    val strokeColor:ArrayList<String>,
    val textColor:String,
    val shadowColor:String,
    val sideGradient:ArrayList<String>,
    val headerTextShadowColor:String = "#00000000",
    @Transient var isRotated:Boolean = true,
    @Transient var isAnimatable: Boolean = true,
    /** Set by the task nudges (TaskBasedNudgeView) before the header is bound. */
    @Transient var isTaskBased: Boolean = false
): Parcelable
