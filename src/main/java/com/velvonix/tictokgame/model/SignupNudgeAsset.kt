/*
 * Enum of nudge asset kinds, each tied to an integer type code.
 */
package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class SignupNudgeAsset(val type: Int) {
    Lottie(1), Image(2);

    companion object {
        /**
         * The lookup is null when no entry has this code, and that null goes to requireNotNull
         * with this message.
         */
        fun fromType(type: Int) = entries.find { type == it.type }.requireNotNull("GenericNudge Asset Enum Not Found")
    }
}
