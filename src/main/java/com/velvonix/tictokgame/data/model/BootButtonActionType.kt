/*
 * Maps integer action codes 0 through 10 to button action types.
 */
package com.velvonix.tictokgame.data.model

enum class BootButtonActionType(val type: Int) {

    NONE(0),
    PLAY(1),
    DEEPLINK(2),
    CLOSE(3),
    CHANGE_STATE(4),
    WEBLINK(5),
    KYC(6),
    DEVICE_AUTHENTICATION(7),
    ADD_CASH(8),

    CTA_LOCKED_BLOCKER_DATA(9),
    ADD_VIP_POINTS(10)

    ;

    companion object {
        /**
         * Scans all values in order and returns the first whose code matches, so an unknown code
         * such as 11 yields NONE.
         */
        fun fromType(type: Int): BootButtonActionType {
            values().forEach {
                if (it.type == type)
                    return it
            }
            return NONE
        }
    }
}
