/*
 * Enum tying each entry to an integer id, with a lookup from id back to an entry.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.annotation.Keep

@Keep
enum class FilterBottomItem(val bottomItemId : Int) {
    NoItem(bottomItemId = 0),
    TdsButton(bottomItemId = 1);

    companion object {
        fun fromBottomItemId(id: Int): FilterBottomItem {
            // An unknown id, for example 7, resolves to NoItem (id 0) rather than throwing.
            return entries.find { it.bottomItemId == id } ?: FilterBottomItem.NoItem
        }
    }
}
