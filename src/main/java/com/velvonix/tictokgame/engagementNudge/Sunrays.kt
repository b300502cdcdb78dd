/*
 * Colour strings for a sunrays effect: gradients for the rays and two circles, plus one centre
 * colour.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Sunrays(
    val raysGradient: ArrayList<String>,
    val centreColor: String,
    val baseCircleGradient: ArrayList<String>,
    val topCircleGradient: ArrayList<String>
) : Parcelable
