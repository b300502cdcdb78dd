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
) : Parcelable
