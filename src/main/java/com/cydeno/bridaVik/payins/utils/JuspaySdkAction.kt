/*
 * Juspay SDK action codes: every constant pairs the key "action" with a transaction-type value.
 */
package com.cydeno.bridaVik.payins.utils

enum class JuspaySdkAction(
    val action: String = "action",
    val value: String,
) {
    CARD(value = "cardTxn"),
    UPI(value = "upiTxn"),
    WALLET(value = "walletTxn"),
    NET_BANKING(value = "nbTxn")
}
