/*
 * Carries a required reward type and four optional lottie strings for a live-ops popup; each
 * string defaults to null when missing from serialized input.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LiveopsPopupNudgeAnimationDetails(
    val rewardType: Int,

    val rewardLottie: String? = null,

    val flyLottie: String? = null,

    val walletFlyLottie: String? = null,

    val liveopsFlyLottie: String? = null
) : Parcelable {

}
