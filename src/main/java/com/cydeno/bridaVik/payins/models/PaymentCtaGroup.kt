/*
 * Pairs a required primary call-to-action with an optional secondary one.
 */
package com.cydeno.bridaVik.payins.models

data class PaymentCtaGroup(
    val primaryPaymentCtaType: PrimaryPaymentCtaType,
    val secondaryPaymentCtaType: SecondaryPaymentCtaType?,
)
