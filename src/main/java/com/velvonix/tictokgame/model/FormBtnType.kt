/*
 * Form button kinds, each tied to an integer code.
 */
package com.velvonix.tictokgame.model

enum class FormBtnType(val type: Int) {
    SUBMIT(1),
    CANCEL(2),
    CUSTOM(3);

    companion object {
        /**
         * Scans all values for the code; an unmatched code such as 4 throws RuntimeException.
         */
        fun fromType(typeValue: Int): FormBtnType {
            return values().firstOrNull { it.type == typeValue }
                ?: throw RuntimeException("unknown FormBtnType")
        }
    }
}
