/*
 * Gives each support channel a fixed Int code, from 1 to 3.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.utils.requireNotNull

enum class SupportType(val type: Int) {
    CS_BOT(1), FRESHCHAT(2), FRESHCHAT_FAQ(3);

    companion object {
        /**
         * Finds the entry whose code matches; an unmatched code such as 0 gives null, which goes
         * to requireNotNull with a message naming the code.
         */
        fun fromType(type: Int): SupportType {
            return entries.find { it.type == type }.requireNotNull("Invalid support type : $type")
        }
    }
}
