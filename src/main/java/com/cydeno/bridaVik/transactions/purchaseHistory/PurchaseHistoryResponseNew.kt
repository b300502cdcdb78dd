/*
 * Serializable page of purchase history with the next page's index and an optional empty-state
 * placeholder.
 */
package com.cydeno.bridaVik.transactions.purchaseHistory

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseHistoryResponseNew(
    val nextIndex: Int,
    val purchases: List<Purchase>,
    val noPurchase: NoPurchase? = null
)
