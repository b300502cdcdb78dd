/*
 * Groups up to two optional calls to action with a required integer orientation, for JSON and
 * parcels.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CTAContainer(
    val primaryCta: CTA? = null,
    val secondaryCta: CTA? = null,
    val orientation: Int
): Parcelable
