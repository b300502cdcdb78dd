/*
 * Identifies one cached transaction-history response by filter id, wallet type and history page.
 * The view model uses it as the HashMap key in the shared filter cache, so equals and hashCode
 * compare exactly these three values and must stay consistent with each other.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.cydeno.bridaVik.common.models.TransactionHistoryPage

class TransactionHistoryCacheKey(
    val filterId: Int,
    val userWalletType: UserWalletType,
    val transactionHistoryPage: TransactionHistoryPage
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionHistoryCacheKey) return false

        return filterId == other.filterId &&
                userWalletType == other.userWalletType &&
                transactionHistoryPage == other.transactionHistoryPage
    }

    /**
     * Combines the three fields with the usual multiply-by-31 scheme, so equal keys always hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = filterId
        result = 31 * result + userWalletType.hashCode()
        result = 31 * result + transactionHistoryPage.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionHistoryCacheKey(filterId=$filterId, userWalletType=$userWalletType, transactionHistoryPage=$transactionHistoryPage)"
    }
}
