/*
 * Holds the daily spinner state decoded from JSON, where each @SerialName gives the wire key, and
 * carries it between Android components as a Parcelable. The var flags let callers change claim,
 * computation, lock and launch state on the decoded instance in place, and because this is a data
 * class those changes also alter equals and hashCode.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import com.velvonix.tictokgame.view.tooltip.AudioTooltipModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class SpinnerModel(

    @SerialName("spinner_active")
    val isSpinnerActive: Boolean,

    @SerialName("is_claimed")
    var isClaimed: Boolean,

    @SerialName("wheel_data")
    val wheelData: List<WheelData> = arrayListOf(),

    @SerialName("max_daily_prize")
    val maxDailyPrize: Double,

    @SerialName("max_streak_price")
    val maxStreakPrize: Double,

    @SerialName("loyalty_icon")
    val loyaltyIcon: String,

    @SerialName("win_segment_position")
    val winSegmentPosition: Int,

    @SerialName("wheel_image")
    val wheelImage: String,

    @SerialName("next_run_time")
    val nextRunTime: Long,

    @SerialName("prize_description")
    val prizeDescription: String,

    @SerialName("prize_description_short")
    val prizeDescriptionShort: String,

    @SerialName("prize_cta_text")
    val prizeCtaText: String,

    @SerialName("prize_deeplink")
    val prizeDeeplink: String?,

    @SerialName("streak_prize_description")
    val streakPrizeDescription: String?,

    @SerialName("streak_prize_description_short")
    val streakPrizeDescriptionShort: String? = null,

    @SerialName("current_streak")
    val currentStreak: Int,

    @SerialName("max_streak")
    val maxStreak: Int,

    @SerialName("is_spinner_computed")
    var isSpinnerComputed: Boolean,

    @SerialName("is_locked")
    var isLocked: Boolean,

    @SerialName("background_image")
    val backgroundImage: String,

    @SerialName("home_wheel_image")
    val homeWheelImage: String,

    @SerialName("get_data_threshold")
    val getDataThreshold: Int? = null,

    @SerialName("prev_streak_data")
    val previousStreakData: StreakData? = null,

    @SerialName("prize_title")
    val prizeTitle: String,

    @SerialName("spinner_cta_text")
    val spinnerCtaText: String,

    @SerialName("multi_spinner_title")
    val multiSpinnerTitle: String?,

    @SerialName("multi_spinner_sub_title")
    val multiSpinnerSubTitle: String?,

    @SerialName("unlock_task_details")
    val unlockTaskDetails: UnlockTaskDetails?,

    @SerialName("spinner_info_text")
    val spinnerInfoText: String,

    @SerialName("computed_at")
    val computedAt: Long,

    @SerialName("auto_launch_enabled")
    val autoLaunchSpinner: Boolean,

    @SerialName("auto_launch_max_sec")
    val autoLaunchMaxSec: Long,

    @SerialName("nudge")
    val spinTooltip: AudioTooltipModel? = null,

    val additionalRewards: AdditionSpinnerRewards? = null,

    @Transient
    var isOpenOnAppLaunch: Boolean = false,

    val showConfetti: Boolean? = true,

    @Transient
    var spinnerResourceFiles: SpinnerResourceFiles? = null

) : Parcelable {
    /** The wheel image shown on the home screen's spinner entry. */
    val homeSpinnerIcon: String get() = homeWheelImage
    /** Whether today's spin has been claimed. */
    val isSpinClaimed: Boolean get() = isClaimed
}
