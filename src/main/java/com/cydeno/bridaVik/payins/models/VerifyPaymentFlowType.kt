/*
 * Two payment-verification flows, each tagged with an integer type code.
 */
package com.cydeno.bridaVik.payins.models

internal enum class VerifyPaymentFlowType(val type: Int) {
    OLD(1), NEW(2);

    companion object
}
