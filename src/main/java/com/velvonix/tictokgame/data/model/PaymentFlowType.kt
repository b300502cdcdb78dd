/*
 * Maps integer flow codes to payment flow kinds.
 */
package com.velvonix.tictokgame.data.model

enum class PaymentFlowType(val value: Int) {
    Recurring(1),
    OneTime(2);

    companion object {
        fun fromValue(value: Int): PaymentFlowType {
            // Any code that matches no entry, such as 0 or 3, falls back to OneTime instead of
            // failing.
            return PaymentFlowType.entries.firstOrNull { it.value == value } ?: OneTime
        }
    }
}
