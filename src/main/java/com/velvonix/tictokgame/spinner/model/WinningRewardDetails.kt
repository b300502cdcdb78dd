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
) : Parcelable {
    @Serializable
    @Parcelize
    data class Reward(
        val primaryText: String? = null,
        val secondaryText: String? = null,
        val expiryTime: Long? = null,
    ) : Parcelable
}
