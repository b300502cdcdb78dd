package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any key still decodes; Parcelable lets instances
 * travel in Bundles.
 */
@Serializable
@Parcelize
data class AnimationDetails(
    val rewardLottie: String? = null,
    val rewardImage : String? = null,
    val flyLottie: String? = null,
    val walletFlyLottie: String? = null,
    val liveopsFlyLottie: String? = null,
    val bubbleIcon: String? = null,
    val rewardTitle: String? = null,
    val rewardSubtitle: String? = null,
    val expireOn  : Long? = null,
    // The image of the reward card the wheel flips to (low-end layout).
    val cardImageUrl: String? = null,
) : Parcelable {
    /** The reward's animation (its Lottie). */
    val rewardAnimationUrl: String? get() = rewardLottie
    /** The reward's still image. */
    val imageUrl: String? get() = rewardImage
    /** The fly animation towards the reward's own place. */
    val primaryAnimationUrl: String? get() = flyLottie
    /** The fly animation towards the live-ops entry. */
    val liveOpsAnimationUrl: String? get() = liveopsFlyLottie
    /** The fly animation towards the wallet. */
    val walletAnimationUrl: String? get() = walletFlyLottie
}
