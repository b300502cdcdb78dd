/*
 * Maps integer status codes to daily check-in states; no state uses codes 4 or 5.
 */
package com.velvonix.tictokgame.checkinFeature.models

enum class DailyCheckInStatus(val type: Int) {
    Disable(0),
    Enable(1),
    LockedWithDialog(2),
    LockedWithTimer(3),
    Locked(6);

    companion object {
        /**
         * A null code, or any code with no matching state (such as 4), falls back to Locked
         * instead of throwing.
         */
        fun fromType(type: Int?): DailyCheckInStatus {
            return values().firstOrNull {
                type != null && it.type == type
            } ?: Locked
        }
    }
}
