/*
 * Maps integer ids to sources by linear search over the enum's values.
 */
package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class WithdrawStatusSource(val id: Int) {
    WITHDRAW_JOURNEY(1),
    TRANSACTION_HISTORY(2);
    companion object {
        /**
         * For example, 2 yields TRANSACTION_HISTORY; any other id besides 1 passes null to
         * requireNotNull.
         */
        fun fromId(id: Int): WithdrawStatusSource =
            values().firstOrNull { it.id == id }.requireNotNull("WithdrawStatusSource not found")
    }
}
