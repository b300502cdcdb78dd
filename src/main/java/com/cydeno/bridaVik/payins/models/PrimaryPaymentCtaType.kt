/*
 * Sealed subtype of PaymentCtaType; its direct implementers must sit in this package and module.
 */
package com.cydeno.bridaVik.payins.models

sealed interface PrimaryPaymentCtaType: PaymentCtaType
