/*
 * Serializable model holding optional lists of tabs and more-option entries, each defaulting to
 * null.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import kotlinx.serialization.Serializable

@Serializable
data class TransactionTabsData(
    val tabs:ArrayList<TabsData>? = null,
    val moreOptions:ArrayList<MoreOptions>? = null,
    val topBarMoreOptions:ArrayList<MoreOptions>? = null
)
