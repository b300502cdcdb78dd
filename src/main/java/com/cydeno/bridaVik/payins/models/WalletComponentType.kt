/*
 * Lists wallet component kinds by numeric code; fromType maps a null or unknown code to Deposits.
 */
package com.cydeno.bridaVik.payins.models

enum class WalletComponentType(val type: Int) {
    Deposits(1),
    Withdraw(2),
    Diamonds(3),
    ZoGold(4);

    companion object {
        fun fromType(type: Int?): WalletComponentType = entries.find { it.type == type } ?: Deposits
    }
}
