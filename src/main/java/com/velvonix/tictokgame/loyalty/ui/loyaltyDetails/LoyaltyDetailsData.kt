/*
 * Top-level Parcelable model for the loyalty details screen, combining VIP points, level and main
 * images, an optional LoyaltyCardData, optional promotion image and deep link, and optional
 * button, locked-CTA, video nudge and animation data.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails

import android.os.Parcelable
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.loyalty.model.AnimationData
import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import kotlinx.parcelize.Parcelize

/**
 * animationData is the only var, so it can be replaced after construction, and equals and hashCode
 * change with it.
 */
@Parcelize
data class LoyaltyDetailsData(
    val videoNudgeData: VideoNudgeData?,
    val vipPoints: Double,
    val loyaltyLevelImage: String,
    val loyaltyCardData :LoyaltyCardData?,
    val promotionImage: String?,
    val promotionDeepLink: String?,
    val loyaltyDetailsButton: BlockerDialogButtonData?,
    val vipPointsLockedData: CTALockedData?,
    var animationData: AnimationData?,
    val loyaltyMainImage: String,
) : Parcelable
