/*
 * Defines the transaction history tabs, each pairing a page number with a string resource title,
 * and maps numbers back to tabs.
 */
package com.cydeno.bridaVik.common.models

import com.cydeno.bridaVik.R

enum class TransactionHistoryPage(var pageNumber: Int, val pageName: Int) {
    ALL_TRANSACTIONS(1, R.string.k),
    MY_PURCHASES(2, R.string.Z0),
    DAILY_SETTLEMENTS(3, R.string.M),
    BUDDY_HOST_CALLS(4, R.string.j);

    companion object {
        fun getAllPages(): List<TransactionHistoryPage> {
            return values().toList()
        }

        // Falls back to ALL_TRANSACTIONS when no page has the given number.
        fun fromPageNumber(pageNumber: Int): TransactionHistoryPage {
            // Scans in declaration order; since pageNumber is mutable, lookup uses current values
            // and the first match wins.
            for (page in values()) {
                if (page.pageNumber == pageNumber) {
                    return page
                }
            }
            return ALL_TRANSACTIONS
        }
    }
}
