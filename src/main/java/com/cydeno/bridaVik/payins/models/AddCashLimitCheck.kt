/*
 * Enum listing the three periods an add-cash limit check can cover.
 */
package com.cydeno.bridaVik.payins.models

enum class AddCashLimitCheck {
    DAILY,
    WEEKLY,
    MONTHLY,
}
