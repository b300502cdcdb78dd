/*
 * Maps an integer dialog type code to one of three header styles.
 */
package com.velvonix.tictokgame

enum class BlockerDialogType(val type: Int) {
    AlertHeaderType(0x01),
    SubHeaderType(0x02),
    NoHeaderType(0x03);

    companion object {
        fun fromType(type: Int?): BlockerDialogType {
            // A null or unmatched code, such as 0x04, falls back to AlertHeaderType.
            return BlockerDialogType.entries.firstOrNull { it.type == type } ?: AlertHeaderType
        }
    }
}
