/*
 * Maps the exact strings GLOBAL and LOCAL to constants. fromType is case-sensitive and throws
 * RuntimeException for any other string.
 */
package com.velvonix.tictokgame.utils

enum class INTERFACE_TYPE(val type: String) {
    GLOBAL("GLOBAL"),
    LOCAL("LOCAL");

    companion object{
        fun fromType(type: String): INTERFACE_TYPE{
            return values().find { it.type == type }
                    ?: throw RuntimeException("Invalid INTERFACE TYPE $type")
        }
    }
}
