/*
 * Common shape of paywall items; each sealed subclass supplies type, flow, amounts and selection
 * state.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
sealed class PaywallItem {
    abstract val itemType: PaywallItemType
    abstract val flowType: Int
    abstract val amountToPay: Double
    abstract val amountToPayString: String
    abstract val isSelected: Boolean
}
