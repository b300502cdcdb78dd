/*
 * Callback that hands an entered amount back as a Double.
 */
package com.cydeno.bridaVik.payins.addCash

interface AddCashUSFragmentListener {
    fun onAmountEntered(amount: Double)
}
