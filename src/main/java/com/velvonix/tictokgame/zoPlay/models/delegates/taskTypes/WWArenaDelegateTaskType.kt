/*
 * Models completion events from the WW and arena flows as delegate tasks; each subtype sets its
 * own actionType, so WW payment and team selection map to WW_LIST while arena payment maps to
 * ARENA_LIST.
 */
package com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType

sealed interface WWArenaDelegateTaskType: ZOPlayBaseDelegateTaskType {
    /**
     * couponCode is nullable, so a payment can complete without any coupon.
     */
    data class WWPaymentCompleted(
        val couponCode: String?
    ): WWArenaDelegateTaskType {
        val typeKey = "ww_payment_completed"
        override val actionType: ActionType = ActionType.WW_LIST
    }

    data class ArenaPaymentCompleted(
        val couponCode: String?
    ): WWArenaDelegateTaskType {
        val typeKey = "arena_payment_completed"
        override val actionType: ActionType = ActionType.ARENA_LIST
    }

    data object WWTeamSelectionCompleted: WWArenaDelegateTaskType {
        val typeKey = "ww_team_selection_completed"
        override val actionType: ActionType = ActionType.WW_LIST
    }
}
