/*
 * Maps integer codes 1 and 2 to COUNTRY and STATE; fromType throws RuntimeException for any other
 * code.
 */
package com.velvonix.tictokgame.model

enum class IdentifierType(val type: Int) {
    COUNTRY(1),
    STATE(2);

    companion object {
        fun fromType(type: Int): IdentifierType {
            return values().find { it.type == type }
                ?: throw RuntimeException("unknown IdentifierType")
        }
    }
}
