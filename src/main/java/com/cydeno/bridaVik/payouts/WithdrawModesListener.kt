/*
 * Callbacks for reporting dismissal, a selected WdMode or a confirmed WdMode.
 */
package com.cydeno.bridaVik.payouts

interface WithdrawModesListener {
    fun onDismissed()
    fun onWdModeSelected(wdMode: WdMode)
    fun onWdModeConfirmed(wdMode: WdMode)
}
