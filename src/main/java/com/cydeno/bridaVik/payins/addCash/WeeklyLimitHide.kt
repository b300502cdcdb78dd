/*
 * Function object of type (Double) -> Unit that passes an amount through a named method to the
 * view model's hideAddCashLimitReach.
 */
package com.cydeno.bridaVik.payins.addCash

private class WeeklyLimitHide(
    private val viewModel: AddMoneyViewModel
) : (Double) -> Unit {
    override fun invoke(p1: Double) {
        hideAddCashLimitReach4(p1)
    }

    fun hideAddCashLimitReach4(amount: Double) {
        viewModel.hideAddCashLimitReach(amount)
    }
}
