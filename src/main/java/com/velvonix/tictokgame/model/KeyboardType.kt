/*
 * Maps integer keyboard codes to Android InputType classes.
 */
package com.velvonix.tictokgame.model

import android.text.InputType

enum class KeyboardType(val type: Int, val inputType: Int) {
    TEXT(1, InputType.TYPE_CLASS_TEXT),
    NUMBER(2, InputType.TYPE_CLASS_NUMBER);

    companion object {
        fun inputTypeOf(type: Int): Int {
            // Unknown codes fall back to text input instead of throwing.
            return values().find { it.type == type }?.inputType ?: InputType.TYPE_CLASS_TEXT
        }
    }
}
