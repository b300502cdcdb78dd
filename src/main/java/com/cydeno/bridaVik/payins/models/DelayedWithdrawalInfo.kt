package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.model.CtaDetail
import com.velvonix.tictokgame.model.WithdrawalInfo
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any non-null field is missing; the header fields become null when absent.
 */
@Serializable
data class DelayedWithdrawalInfo(
    val title: String,
    val icon: String,
    val amount: String,
    val cta: CtaDetail,
    val popupData: WithdrawalInfo,
    val headerTitle: String? = null,
    val headerIcon: String? = null
) {
    // The wallet's pending-withdrawal card reads these fields under these names: the header is
    // its label, the amount its subtitle.
    val iconUrl: String get() = icon
    val subtitle: String get() = amount
    val labelText: String? get() = headerTitle
    val labelIconUrl: String? get() = headerIcon
}
