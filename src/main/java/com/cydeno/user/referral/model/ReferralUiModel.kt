package com.cydeno.user.referral.model

import com.velvonix.tictokgame.BlockerDialogInfo

/**
 * UI data model for referral entity
 */
data class ReferralUiModel(
    val name: String,
    val initials: String,
    val amountText: String,
    val amountColor: Int,
    val date: String,
    val type: Int,
    val status: TextProperties?,
    val popupData: BlockerDialogInfo?
)
