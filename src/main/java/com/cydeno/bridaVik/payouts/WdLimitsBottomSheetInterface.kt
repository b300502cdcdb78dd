/*
 * Single-method callback that hands a WithdrawalLimitsDetails value to whoever implements it.
 */
package com.cydeno.bridaVik.payouts

interface WdLimitsBottomSheetInterface {
    fun onLimitsDetails(details: WithdrawalLimitsDetails)
}
