/*
 * Carries progress as current out of total, with a label and an optional icon.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Because icon defaults to null, input without an icon still decodes.
 */
@Parcelize
@Serializable
data class LiveopsPopupNudgeProgress(
    val current: Int,
    val total: Int,
    val text: String,
    val icon: String? = null,
) : Parcelable
