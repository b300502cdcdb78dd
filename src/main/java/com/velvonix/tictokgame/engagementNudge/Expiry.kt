/*
 * Carries expiry display data (icon, text, countdown, gradient color lists, sound), serializable
 * with kotlinx and passable as a Parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * timerShadowColor is the only property with a default, so kotlinx decoding accepts input lacking
 * it.
 */
@Serializable
@Parcelize
data class Expiry(
    val icon: String,
    val text: String,
    val expiresIn: Long?,
    val bgGradient: ArrayList<String>,
    val bgGradientStroke: ArrayList<String>,
    val timerTextGradient: ArrayList<String>,
    val timerTextGradientStroke: ArrayList<String>,
    val timerShadowColor: String = "#00000000",
    val sound: String,
): Parcelable
