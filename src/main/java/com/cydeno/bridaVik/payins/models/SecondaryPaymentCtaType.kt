package com.cydeno.bridaVik.payins.models

/**
 * Marker interface: adds no members, only narrows PaymentCtaType to secondary CTAs.
 */
interface SecondaryPaymentCtaType : PaymentCtaType
