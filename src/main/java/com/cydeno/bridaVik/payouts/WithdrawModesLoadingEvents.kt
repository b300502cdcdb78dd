/*
 * Loading-state signals for the withdraw-mode screen, covering an overlay shown with a message, a
 * form button loader and a shimmer placeholder, each switched on and off by its own event.
 */
package com.cydeno.bridaVik.payouts

sealed class WithdrawModesLoadingEvents {
    object StopOverlayLoading : WithdrawModesLoadingEvents()
    object StartFormBtnLoading : WithdrawModesLoadingEvents()
    object StopFormBtnLoading : WithdrawModesLoadingEvents()
    data class StartOverlayLoading(val msg: String) : WithdrawModesLoadingEvents()
    object RemoveShimmerLoading : WithdrawModesLoadingEvents()

    object ShowShimmerLoading : WithdrawModesLoadingEvents()
}
