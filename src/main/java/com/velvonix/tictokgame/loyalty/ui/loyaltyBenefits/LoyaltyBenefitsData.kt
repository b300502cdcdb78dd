/*
 * Parcelable bundle of the benefits list, the index of the user's current level within it, and an
 * optional video nudge.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

import android.os.Parcelable
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyBenefitsData(
    val currentLoyaltyLevelPosition: Int,
    val benefits: ArrayList<BenefitsData>,
    val videoNudgeData: VideoNudgeData?
) : Parcelable
