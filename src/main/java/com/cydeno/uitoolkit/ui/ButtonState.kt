/*
 * Maps integer codes to button states; fromType scans the constants and throws a RuntimeException
 * for any code that matches none.
 */
package com.cydeno.uitoolkit.ui

enum class ButtonState(val type: Int) {
    ENABLED(1),
    DISABLED(2),
    INACTIVE(3);

    companion object {
        fun fromType(type: Int): ButtonState {
            return ButtonState.values().find { it.type == type }
                ?: throw RuntimeException("unknown button state type $type")
        }
    }
}
