/*
 * Function object of type (Double) -> Unit that passes an amount through a named method to the
 * view model's hideAddCashLimitReach.
 */
package com.cydeno.bridaVik.payins.addCash

private class DailyLimitHide(
    private val viewModel: AddMoneyViewModel
) : (Double) -> Unit {
    override fun invoke(p1: Double) {
        hideAddCashLimitReach3(p1)
    }

    fun hideAddCashLimitReach3(amount: Double) {
        viewModel.hideAddCashLimitReach(amount)
    }
}
