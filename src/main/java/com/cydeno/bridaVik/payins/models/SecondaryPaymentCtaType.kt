package com.cydeno.bridaVik.payins.models

/**
 * Marker interface: adds no members, only narrows PaymentCtaType to secondary CTAs. Sealed, like
 * PrimaryPaymentCtaType, so a `when` over the CTA types can be exhaustive.
 */
sealed interface SecondaryPaymentCtaType : PaymentCtaType
