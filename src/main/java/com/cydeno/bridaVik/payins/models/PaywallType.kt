package com.cydeno.bridaVik.payins.models

/**
 * Paywall layout picked by PaywallResponse.paywallType; an unknown or missing value shows Buy.
 */
enum class PaywallType(val value: Int) {
    Buy(0),
    Upgrade(1);

    companion object {
        fun fromValue(value: Int?): PaywallType = entries.firstOrNull { it.value == value } ?: Buy

        fun getTypesAt(value: Int): PaywallType = fromValue(value)
    }
}
