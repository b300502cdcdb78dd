package com.cydeno.networkmodule

/**
 * Represent the action type for buttons in server error dialog.
 *
 * @property type integer representation of the finite types of btn actions
 */
enum class ServerErrorBtnActionType(val type: Int) {
    DEFAULT(0),
    DEEPLINK(1);

    companion object {
        /**
         * A null or unknown type falls back to DEFAULT and never throws. For example, fromType(5)
         * returns DEFAULT.
         */
        fun fromType(integer: Int?): ServerErrorBtnActionType {
            values().forEach {
                if (integer != null && it.type == integer) return it
            }
            return DEFAULT
        }
    }
}
