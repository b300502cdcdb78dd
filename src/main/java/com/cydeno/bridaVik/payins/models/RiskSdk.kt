/*
 * Maps each risk SDK to an integer type code; MAGNES is code 0.
 */
package com.cydeno.bridaVik.payins.models

enum class RiskSdk(val type: Int) {
    MAGNES(0)
}
