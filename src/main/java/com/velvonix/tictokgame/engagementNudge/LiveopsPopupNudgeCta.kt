/*
 * Carries a call-to-action's integer type, label text, deep link and background color, plus
 * optional ripple and animation settings.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * isRipple and animationDetails default to null, so serialized input may leave them out; the other
 * four fields are required.
 */
@Parcelize
@Serializable
data class LiveopsPopupNudgeCta(
    val type: Int,
    val isRipple: Boolean? = null,
    val animationDetails: LiveopsPopupNudgeAnimationDetails? = null,
    val text: String,
    val deepLink: String,
    val bgColor: String
) : Parcelable
