/*
 * Maps integer codes 1 to 3 onto interaction modes.
 */
package com.cydeno.gallaDor.data

enum class IntegrationModeType(val type: Int) {
    CHAT(1), CALL(2), LOCKED(3);

    companion object {
        fun fromType(i: Int): IntegrationModeType {

            // Any other code, such as 0, throws RuntimeException.
            return entries.find { it.type == i }
                ?: throw RuntimeException("unknown InteractionMode type supplied: $i")
        }
    }

}
