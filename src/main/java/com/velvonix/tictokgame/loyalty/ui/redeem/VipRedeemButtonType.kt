/*
 * Maps the integer codes 1, 2 and 3 onto redeem button kinds.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

enum class VipRedeemButtonType(val type: Int) {
    DISMISS(1), LOCKED(2), PROCEED(3);

    companion object {
        /**
         * Scans every constant in turn, so a code with no match, such as 0 or 4, returns null.
         */
        fun findByType(typeValue: Int): VipRedeemButtonType? {
            for (type in values()) {
                if (type.type == typeValue) {
                    return type
                }
            }
            return null
        }
    }
}
