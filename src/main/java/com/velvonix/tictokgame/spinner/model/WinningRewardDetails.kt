package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WinningRewardDetails(
    val rewardIndex: Int,
    val rewardType: Int,
    val isRewarded: Boolean = false,
    val rewardAmount: Int = 0,
    val reward: Reward = Reward(),
    val animationDetails: AnimationDetails = AnimationDetails(),
    // The result card's title and subtitle, whether the wheel shows its ripple on the result, and
    // the call to action under the card.
    val title: String? = null,
    val subtitle: String? = null,
    val showRipple: Boolean = false,
    val cta: Cta? = null,
) : Parcelable {
    /** The wheel segment the spin stops at. */
    val segmentIndex: Int get() = rewardIndex

    @Serializable
    @Parcelize
    data class Cta(
        val text: String? = null,
        val deeplink: String? = null,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Reward(
        val primaryText: String? = null,
        val secondaryText: String? = null,
        val expiryTime: Long? = null,
    ) : Parcelable
}
