/*
 * Bundles a withdrawal status response with a StatusScreenAnimationType into one immutable value.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.model.WithdrawStatusResponse

data class WithdrawScreenUiData(
    val statusResponse: WithdrawStatusResponse,
    val animationType: StatusScreenAnimationType
)
