/*
 * Maps the numeric button type codes in button data to named styles.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

enum class BlockerBottomSheetButtonType(val type: Int) {
    PRIMARY(1), SECONDARY(2), UNDERLINE(3);

    companion object {
        fun fromType(value: Int): BlockerBottomSheetButtonType? {
            // A code with no matching constant returns null.
            return values().find { it.type == value }
        }
    }
}
