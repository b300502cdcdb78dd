/*
 * Holds withdrawal amount limits and a prefilled default, decoded with kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The getter aliases have no backing fields, so neither serialization nor parcelling includes
 * them.
 */
@Serializable
@Parcelize
data class WithdrawalAmounts(
    val total : Double,
    val min : Double,
    val max : Double,
    val preFilledDefault : Double,
	@SerialName("refundable")
    val refundableAmount : Double? = null,
    val disableAmountEdit : Boolean? = null
) : Parcelable {
    // The amount watcher reads the bounds under these names.
    val minAmount: Double get() = min
    val maxAmount: Double get() = max
}
