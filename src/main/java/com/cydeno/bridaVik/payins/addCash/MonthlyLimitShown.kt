/*
 * Callable of type (String, Double, AddCashLimitUI) -> Unit that passes the screen name, incoming
 * amount and limit unchanged to the view model's showAndSaveMonthlyAddCashLimitReach. It does no
 * checks of its own.
 */
package com.cydeno.bridaVik.payins.addCash

import com.cydeno.bridaVik.payins.models.AddCashLimitUI

private class MonthlyLimitShown(
    private val viewModel: AddMoneyViewModel
) : (String, Double, AddCashLimitUI) -> Unit {
    override fun invoke(p1: String, p2: Double, p3: AddCashLimitUI) {
        showMonthlyLimitReach(p1, p2, p3)
    }

    fun showMonthlyLimitReach(screenName: String, incomingAmount: Double, limit: AddCashLimitUI) {
        viewModel.showAndSaveMonthlyAddCashLimitReach(screenName, incomingAmount, limit)
    }
}
