/*
 * Maps string service codes to payment services.
 */
package com.velvonix.tictokgame.data.model

enum class PaymentServiceType(val value: String) {
    Wallet("wallet"),
    Store("store"),
    Vip("vip"),
    Gold("zogold");

    companion object {
        fun fromValue(value: String): PaymentServiceType {
            // Matching is exact and case-sensitive, so "Store" or any unknown code returns Wallet.
            return PaymentServiceType.entries.firstOrNull { it.value == value } ?: Wallet
        }
    }
}
