/*
 * Holds a live-ops popup header: background color strings plus an optional title and subtitle,
 * serializable and parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LiveopsPopupNudgeHeaderDescription(
    val bgColor: ArrayList<String>,
    val title: LiveopsPopupNudgeColoredText? = null,
    val subTitle: LiveopsPopupNudgeColoredText? = null,
) : Parcelable
