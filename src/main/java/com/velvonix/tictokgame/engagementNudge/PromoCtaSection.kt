/*
 * Holds a promotional section's text, colours, deeplink and two call-to-action labels, all as
 * plain strings.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Kotlin serialization can encode it, and Android can pass it in a Bundle as a Parcelable.
 */
@Serializable
@Parcelize
data class PromoCtaSection(
    val text: String,
    val textColor: String,
    val strokeColor: String,
    val shadowColor: String,
    val ctaText: String,
    val deeplink: String,
    val secondaryCtaText: String
) : Parcelable
