/*
 * Lets a screen report call-to-action taps, with or without a string parameter.
 */
package com.cydeno.bridaVik.payins.addCash

import com.cydeno.bridaVik.payins.models.PaymentCtaType

interface CtaBtnCallback {
    fun onCtaClick(ctaType : PaymentCtaType)
    fun onCtaClickWithParam(ctaType : PaymentCtaType, param : String)
}
