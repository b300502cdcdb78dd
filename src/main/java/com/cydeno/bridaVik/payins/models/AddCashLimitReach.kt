/*
 * Enum choosing which period's limit-reached state to show, with GONE meaning none.
 */
package com.cydeno.bridaVik.payins.models

enum class AddCashLimitReach {
    DAILY_SHOW,MONTHLY_SHOW,WEEKLY_SHOW,GONE
}
