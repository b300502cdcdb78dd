/*
 * Holds one feature introduction's header, sound, animation, details, call to action, background,
 * sunrays, reward type and ripple color, both serializable and parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only expiry is optional: it defaults to null, so serialized input may omit it.
 */
@Serializable
@Parcelize
data class FeatureIntroData(
    val header: Header,
    val sound:String,
    val lottie:Lottie,
    val lottieIcon: String,
    val details:Details,
    val expiry: Expiry? = null,
    val ctaSection:CtaSection,
    val background: Background,
    val sunrays: Sunrays,
    val rewardType:Int,
    val rippleColor: String,
): Parcelable
