/*
 * Callbacks reporting that a transaction checkbox was ticked or cleared, keyed by transaction id.
 */
package com.cydeno.bridaVik.common

interface OnDelayedWdCheckBoxClicked {
    fun onCheckBoxChecked(transactionId: String)
    fun onCheckBoxUnchecked(transactionId: String)
}
