/*
 * Game format codes with a lenient lookup by integer.
 */
package com.cydeno.model

enum class GameFormatType(val format: Int) {
    LOCAL(0),
    SERVER_AUTH(1);

    companion object {
        /**
         * Returns the matching code, not the enum; an unknown code such as 7 falls back to LOCAL,
         * giving 0.
         */
        fun fromFormat(format: Int): Int {
            return (GameFormatType.values().find {
                it.format == format
            } ?: LOCAL).format
        }
    }
}
