/*
 * Withdrawal flow kinds keyed by integer id.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.utils.requireNotNull

enum class WithdrawalFlowType(val id: Int) {
   Default(0),
    Login(1);

    companion object {
        fun fromId(id: Int) : WithdrawalFlowType {
            // Linear search of values; an unmatched id reaches requireNotNull with a message
            // naming it.
            return values().firstOrNull { it.id == id }.requireNotNull("unknown WithdrawalFlowType : $id")
        }
    }
}
