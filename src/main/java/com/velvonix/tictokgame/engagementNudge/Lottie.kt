package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Neither URL has a default, so deserializing fails when either is missing.
 */
@Serializable
@Parcelize
data class Lottie(
    val lottieUrl: String,
    val flyLottieUrl: String,
    /** The portal and ticket animations of the task/feature nudge card (NudgeView). */
    val portal: String = "",
    val ticket: String = "",
) : Parcelable
