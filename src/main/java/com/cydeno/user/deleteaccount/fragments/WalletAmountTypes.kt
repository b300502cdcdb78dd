/*
 * Wallet balance kinds, each carrying its string form in type.
 */
package com.cydeno.user.deleteaccount.fragments

enum class WalletAmountTypes(val type: String) {
    WINNINGS("WINNINGS"),
    ADD_CASH("ADD_CASH")
}
