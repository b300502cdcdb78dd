/*
 * Maps the host profile states to fixed integer codes and looks up a state from its code.
 */
package com.cydeno.gameBuddy.enums

import com.velvonix.tictokgame.utils.requireNotNull

enum class HostProfileStateEnum (val value: Int) {
    Online(1),
    Offline(2),
    InCall(3),
    Description(4);

    companion object{
        /**
         * Throws through requireNotNull when no entry has the code, for example for 0 or 5.
         */
        fun fromValue(value: Int): HostProfileStateEnum = entries.firstOrNull { it.value == value }
            .requireNotNull("$value not in Defined Types")
    }
}
