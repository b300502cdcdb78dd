/*
 * Describes a withdrawal's breakdown, decodable from JSON and passable between Android components
 * as a Parcelable.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing breakdownDescriptionV1 leaves refundList null.
 */
@Serializable
@Parcelize
data class WithdrawalBreakup(
    val breakdown: ArrayList<BreakDown>,
    @SerialName("header") val description: String,
    @SerialName("breakdownDescriptionV1") val refundList: List<List<RefundListItem>>? = null
) : Parcelable
