package com.cydeno.user.referral.model

import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.serialization.Serializable

/**
 * Data model for referral status popup data
 */
@Serializable
data class ReferralStatusPopupData(
    val type: Int,
    val status: TextProperties,
    val popup: BlockerDialogInfo
)
