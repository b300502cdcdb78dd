package com.cydeno.bridaVik.transactions.transactionHistoryNew

/**
 * What the footer button of a transaction row does. An unknown or missing id opens the details.
 */
enum class AdditionalInfoButtonType(val id: Int) {
    VIEW_DETAILS(1),
    SHOW_MORE(2);

    companion object {
        fun fromId(id: Int?): AdditionalInfoButtonType = entries.firstOrNull { it.id == id } ?: VIEW_DETAILS
    }
}
