/*
 * In-memory UI model pairing a limit-reached state and amount with an optional display style.
 */
package com.cydeno.bridaVik.payins.models

data class AddCashLimitReachUiModel(
    val addCashLimitReach: AddCashLimitReach,
    val amount:Double,
    val addCashLimitUI: AddCashLimitUI?,
){

}
