/*
 * Holds one wallet transaction decoded with kotlinx.serialization, with required display fields
 * plus optional amount, alert and offer sections.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import com.velvonix.tictokgame.BlockerDialogButtonData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Fields without defaults must be present when decoding. The JSON key duration fills
 * durationInSec. isExpanded is never serialized, so every decoded instance starts collapsed and is
 * changed in place.
 */
@Serializable
data class WalletTransaction(
    val transactionId: String,
    val iconUrl: String,
    val title: String,
    val date: Long,
    val amountSign: String = "",
    val amountValue: Double? = null,
    @SerialName("duration")
    val durationInSec: String? = null,
    val amountType: Int? = null,
    val amountColor: String? = null,
    val subtext: Subtext? = null,
    val offerDetails: OfferDetails? = null,
    val cta: BlockerDialogButtonData,
    val resultCta: BlockerDialogButtonData? = null,
    val transactionAlert: TransactionAlert? = null,
    val additionalInfo: AdditionalInfo? = null,
    val cardColor: String? = null,
    @Transient var isExpanded: Boolean = false
)
