package com.cydeno.bridaVik.transactions.transactionHistoryNew

/**
 * What a transaction row's amount counts (WalletTransaction.amountType): money in the wallet, shown
 * with the currency, or points.
 */
enum class AmountTypeEnum(val value: Int) {
    WALLET_AMOUNT(1),
    POINTS(2);

    companion object {
        /** The type for a row's amountType; null when it is absent or not one of these. */
        fun fromValue(value: Int?): AmountTypeEnum? = entries.firstOrNull { it.value == value }
    }
}
