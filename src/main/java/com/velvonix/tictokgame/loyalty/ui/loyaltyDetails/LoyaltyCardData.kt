/*
 * Gathers the display values for one loyalty card as a Parcelable, so the whole card can be passed
 * in a Bundle or Intent. It carries the level name and image, validity text, several gradient
 * colour lists, a completion percentage, the next level icon and a lock flag, plus a list of
 * BoxData entries.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails

import android.os.Parcelable
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.loyalty.model.LastLoyaltyLevel
import com.velvonix.tictokgame.loyalty.model.ProgressBarLoyaltyDetail
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, so every property type
 * must itself be parcelable. The last four properties are nullable and may be null when the card
 * has no popup, progress bar detail, last level or benefit flag.
 */
@Parcelize
data class LoyaltyCardData(
    val playMoreText: String,
    val backgroundColorGradient: ArrayList<String>,
    val currentLevelImage: String,
    val currentLevelName: String,
    val validityData: String,
    val boxDataList : ArrayList<BoxData>,
    val backgroundGradient: ArrayList<String>,
    val borderGradient: ArrayList<String>,
    val topBarGradient: ArrayList<String>,
    val percentageCompleted: Double,
    val nextLevelLoyaltyIcon: String,
    val showLock: Boolean,
    val backgroundStroke: ArrayList<String>,
    val nextLoyaltyLvlPopup: BlockerDialogInfo?,
    val progressBarLoyaltyDetail: ProgressBarLoyaltyDetail?,
    val lastLoyaltyLevel: LastLoyaltyLevel?,
    val showBenefitListData: Boolean?
):Parcelable
