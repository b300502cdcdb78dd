/*
 * Maps an integer task code, with an optional coupon code, to an arena task type. Only three codes
 * are recognized, and any other code yields null.
 */
package com.velvonix.tictokgame.zoPlay

import com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes.WWArenaDelegateTaskType

 fun fromTaskCode(code: Int, couponCode: String?): WWArenaDelegateTaskType? {
    return when (code) {
        9876 -> WWArenaDelegateTaskType.WWPaymentCompleted(couponCode)
        9877 -> WWArenaDelegateTaskType.ArenaPaymentCompleted(couponCode)
        // This task type takes no coupon, so the coupon argument is ignored for this code.
        9878 -> WWArenaDelegateTaskType.WWTeamSelectionCompleted
        else -> null
    }

}
