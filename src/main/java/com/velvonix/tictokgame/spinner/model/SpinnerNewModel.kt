package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import com.velvonix.tictokgame.spinner.AdditionSpinnerRewards
import com.velvonix.tictokgame.view.tooltip.AudioTooltipModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The daily spinner as the v2 spinner API returns it: the wheel, its variant theme, the streak,
 * past rewards and unlock tasks, and the asset zip to download before it is shown.
 */
@Serializable
@Parcelize
data class SpinnerNewModel(
    // One of SpinnerStatus' types.
    val status: Int = SpinnerStatus.Disable.type,
    val wheelData: WheelData,
    val variantData: VariantData,
    val streak: StreakModel? = null,
    val totalEarnedReward: TotalEarnedReward? = null,
    val pastRewardDetails: PastRewardDetails? = null,
    val unlockTaskDetails: UnlockTaskDetails? = null,
    val assets: SpinnerWheelAssets,
    val assetsUrl: String = "",
    val ctaText: String? = null,
    val audioTooltip: AudioTooltipModel? = null,
    val additionRewards: AdditionSpinnerRewards? = null,
) : Parcelable {
    /** The spinner's status type (one of SpinnerStatus' types). */
    val type: Int get() = status
    /** The wheel variant, as analytics names it. */
    val variantType: String? get() = variantData.variantId
    /** The link of the asset zip (the assets' folder once downloaded). */
    val assetsLink: String get() = assetsUrl
}

/**
 * The wheel's images and the two side backgrounds (each an image or a Lottie, see BackgroundType).
 */
@Serializable
@Parcelize
data class SpinnerWheelAssets(
    val wheelImage: String,
    val frameImage: String,
    val pointerImage: String,
    val wheelLottie: String? = null,
    val leftBackground: AssetType? = null,
    val rightBackground: AssetType? = null,
    val cardBackgroundImage: String? = null,
) : Parcelable
