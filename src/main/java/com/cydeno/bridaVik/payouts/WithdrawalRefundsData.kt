/*
 * Serializable, parcelable holder of refund data: breakdown entries, a description, and a refund
 * list that defaults to null.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WithdrawalRefundsData(
    val breakdown: ArrayList<BreakDown>,
    val description: String,
    val refundList: ArrayList<RefundListItem>? = null
): Parcelable
