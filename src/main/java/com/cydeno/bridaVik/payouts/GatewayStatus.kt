/*
 * Maps integer ids to gateway link states; fromId resolves an incoming id to its constant.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.utils.requireNotNull

enum class GatewayStatus(val id: Int) {
    LINKED(0),
    NOT_LINKED(1),
    COMING_SOON(2),
    ;

    companion object {
        /**
         * Scans every constant linearly; an unmatched id reaches requireNotNull as null, with the
         * id in the message.
         */
        fun fromId(id: Int) = requireNotNull(values().firstOrNull { it.id == id }, "Invalid GatewayStatus : $id")
    }
}
