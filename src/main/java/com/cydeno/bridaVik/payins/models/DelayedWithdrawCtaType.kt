/*
 * Ties each action kind to a distinct integer code from 1 to 9, which fromType maps back to its
 * constant.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.utils.requireNotNull

enum class DelayedWithdrawCtaType(val type: Int){
    WITHDRAW(1),
    CUSTOMER_SUPPORT(2),
    CANCEL(3),
    CANCEL_WITHDRAWAL(4),
    OK(5),
    RECONFIRMATION_DIALOG(6),
    CANCEL_ADD_ACCOUNT(7),
    OPEN_TDS(8),
    OPEN_DELAYED_WITHDRAWAL_BOTTOM_SHEET(9);

    companion object {
        fun fromType(type: Int): DelayedWithdrawCtaType {
            // Scans the entries linearly; a code outside 1 to 9, such as 0, leaves firstOrNull
            // with null before requireNotNull.
            return entries.firstOrNull { it.type == type }.requireNotNull("Invalid DelayedWdCtaType")
        }
    }
}
