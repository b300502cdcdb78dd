/*
 * Maps integer codes to button actions by linear search over the enum's values.
 */
package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class WithdrawStatusButtonAction(val type: Int) {
    GoToWallet(1),
    GoToHome(2),
    ChangeMethod(3),
    CancelWithdrawal(4),
    DeepLink(5),
    CustomerSupport(6),
    Ok(7);
    companion object {
        /**
         * A known code such as 5 gives DeepLink; an unknown code like 8 passes null to
         * requireNotNull.
         */
        fun fromType(type: Int): WithdrawStatusButtonAction =
            values().firstOrNull { it.type == type }.requireNotNull("WithdrawStatusButtonAction not found")
    }
}
