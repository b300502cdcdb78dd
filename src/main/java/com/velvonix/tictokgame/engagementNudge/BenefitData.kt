/*
 * Bundles a benefit nudge's text, sound, animation and visual settings so it can be serialized and
 * passed between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * expiry defaults to null, so decoded input may leave it out.
 */
@Parcelize
@Serializable
data class BenefitData(
    val header: Header,
    val sound: String,
    val lottie: Lottie,
    val lottieIcon: String?,
    val details: Details,
    val expiry: Expiry? = null,
    val ctaSection: CtaSection,
    val background: Background,
    val sunrays: Sunrays,
): Parcelable
