package com.cydeno.bridaVik.payins.models

/**
 * Each value comes as a pair, with and without the addition; all start at zero, and
 * showDiscountPoints false.
 */
data class AmountsForAnim(
    var unplayedAmountWithAddition: Double = 0.0,
    var unplayedAmountWithoutAddition: Double = 0.0,
    var discountPointWithAddition: Double = 0.0,
    var discountPointWithoutAddition: Double = 0.0,
    var addCashWithAddition: Double = 0.0,
    var addCashWithoutAddition: Double = 0.0,
    var showDiscountPoints: Boolean = false,
    var bonusWithAddition: Double = 0.0,
    var bonusWithoutAddition: Double = 0.0,
    var vipPointsWithAddition: Double = 0.0,
    var vipPointsWithoutAddition: Double = 0.0,
    var cashBalanceWithAddition: Double = 0.0,
    var cashBalanceWithoutAddition: Double = 0.0
) {
    /** Whether the discount points are shown (showDiscountPoints), as the wallet cards read it. */
    val isShowDiscountPoints: Boolean get() = showDiscountPoints
}
