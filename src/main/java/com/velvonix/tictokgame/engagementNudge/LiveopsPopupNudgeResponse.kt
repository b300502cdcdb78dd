/*
 * Pairs the popup data with a sound string, and both are required.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * These annotations need LiveopsPopupNudgeData to be Parcelable and Serializable too.
 */
@Parcelize
@Serializable
data class LiveopsPopupNudgeResponse(
    val popupData: LiveopsPopupNudgeData,
    val sound: String,
) : Parcelable
