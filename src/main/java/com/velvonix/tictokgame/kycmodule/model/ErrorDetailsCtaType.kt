/*
 * Maps the integer codes in ErrorDetailsCta.type onto the SKIP and CANCEL actions.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class ErrorDetailsCtaType(val type: Int) {
    SKIP(1), CANCEL(2);

    companion object {
        fun fromType(type: Int): ErrorDetailsCtaType {
            // Searches both constants in turn; an unmatched code goes to requireNotNull with a
            // message naming it.
            return values().find { it.type == type }.requireNotNull("Invalid ErrorDetailsCtaType : $type")
        }
    }
}
