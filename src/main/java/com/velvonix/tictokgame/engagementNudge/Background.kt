/*
 * Serializable, parcelable pair of strings for a nudge's main and bottom background colors.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Background(
		val bottomBgColor: String,
		val bg: String
): Parcelable
