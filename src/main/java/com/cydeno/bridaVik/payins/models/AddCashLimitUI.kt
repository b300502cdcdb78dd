/*
 * Enum of the two display styles for an add-cash limit message.
 */
package com.cydeno.bridaVik.payins.models

enum class AddCashLimitUI {
    TOAST,NUDGE
}
