/*
 * Maps integer spinner status codes to named states, with a fallback.
 */
package com.velvonix.tictokgame.spinner.model

enum class SpinnerStatus(val type: Int) {
    Disable(0),
    Enable(1),
    LockedWithDialog(2),
    LockedWithTimer(3),
    LockedWithDeeplink(6);

    companion object {
        /**
         * Null or any unmatched code, such as 4, resolves to Disable.
         */
        fun fromType(integer: Int?): SpinnerStatus {
            return entries.firstOrNull { integer != null && it.type == integer }
                ?: Disable
        }
    }
}
