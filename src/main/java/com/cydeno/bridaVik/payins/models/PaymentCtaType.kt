/*
 * Call-to-action variants split by role: three implement PrimaryPaymentCtaType and only
 * MorePaymentOption implements SecondaryPaymentCtaType, matching the two slots of PaymentCtaGroup.
 */
package com.cydeno.bridaVik.payins.models

sealed interface PaymentCtaType {

    class PreviousPayMethod(
        val text: String, val icon: String,
        val ctaColor: String
    ) : PrimaryPaymentCtaType

    class PreviousPayCardMethod(
        val text: String, val icon: String,
        val cardNumber: String
    ) : PrimaryPaymentCtaType

    /**
     * secondaryText is nullable, unlike every other text field here.
     */
    class AddNow(
        val text: String, val secondaryText: String?
    ) : PrimaryPaymentCtaType

    class MorePaymentOption(
        val text: String
    ) : SecondaryPaymentCtaType
}
