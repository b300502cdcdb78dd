/*
 * Describes one loyalty benefit row: its compare-screen image and optional value, optional click
 * action, name and optional popup.
 */
package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.data.model.DialogData

data class LoyaltyBenefitItem(
    val compareScreenImage: String,
    val compareScreenValue: String?,
    val itemClickAction: BenefitsScreenClickAction?,
    val benefitName: String,
    val benefitPopup: DialogData.DialogDataSubHeader?,
)
