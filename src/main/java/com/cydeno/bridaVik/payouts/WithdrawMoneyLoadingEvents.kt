/*
 * Lists paired start/stop signals for three separate loading indicators: initial withdrawal data
 * load, the withdraw button, and a processing animation.
 */
package com.cydeno.bridaVik.payouts

sealed class WithdrawMoneyLoadingEvents {
    data object StartWithdrawInitLoading : WithdrawMoneyLoadingEvents()
    data object StopWithdrawInitLoading : WithdrawMoneyLoadingEvents()
    object StartWithdrawBtnLoading: WithdrawMoneyLoadingEvents()
    object StopWithdrawBtnLoading: WithdrawMoneyLoadingEvents()
    object StartProcessingLottie: WithdrawMoneyLoadingEvents()
    object StopProcessingLottie: WithdrawMoneyLoadingEvents()
}
