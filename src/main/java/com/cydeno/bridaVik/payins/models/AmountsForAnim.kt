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
    var cashBalanceWithoutAddition: Double = 0.0,
    // Start and end of each wallet amount for the add-cash success count-up: the end is the
    // wallet's amount after the add-cash, the start that minus what the add-cash added.
    var depositInitial: Double = 0.0,
    var depositFinal: Double = 0.0,
    var bonusInitial: Double = 0.0,
    var bonusFinal: Double = 0.0,
    var discountInitial: Double = 0.0,
    var discountFinal: Double = 0.0,
    var cashbackInitial: Double = 0.0,
    var cashbackFinal: Double = 0.0,
    var vipPointsInitial: Double = 0.0,
    var vipPointsFinal: Double = 0.0,
    var totalInitial: Double = 0.0,
    var totalFinal: Double = 0.0
) {
    /** Whether the discount points are shown (showDiscountPoints), as the wallet cards read it. */
    val isShowDiscountPoints: Boolean get() = showDiscountPoints
}
