package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Lock fields and nextRunTime may be absent from input and then stay null.
 */
@Serializable
@Parcelize
data class WheelData(
    val rewards: List<SpinnerRewards>,
    val winningRewardDetails: WinningRewardDetails,
    val lockIcon: String? = null,
    val lockText: String? = null,
    val nextRunTime: Long? = null,
    // The text over the deep-link banner under the wheel, and the wheel's icon.
    val deeplinkText: String? = null,
    val icon: String? = null,
) : Parcelable {
    /** When the wheel can be spun next (handed back when the dialog closes). */
    val runTime: Long? get() = nextRunTime
}
