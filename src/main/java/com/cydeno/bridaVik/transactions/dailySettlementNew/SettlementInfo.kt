/*
 * Serializable settlement entry that holds header text, date, colors, an icon URL, a
 * BlockerDialogButtonData cta, referral rows and optional dropdown data.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import com.velvonix.tictokgame.BlockerDialogButtonData
import com.cydeno.bridaVik.transactions.transactionHistoryNew.DropDownData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SettlementInfo(
    @Transient var isOpened : Boolean = false,
    val headerText: String,
    val color: String,
    val date: String,
    val iconUrl: String,
    val backgroundColor: String,
    val cta: BlockerDialogButtonData,
    val referralData: ReferralData,
    val dropDownData: DropDownData? = null,
)
