/*
 * Parcelable set of detected conditions, each with a string code it can be looked up by.
 */
package com.cydeno.autoRefund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AutoRefundDataPoints(val type: String) : Parcelable {
    None("NONE"),
    LowFps("LOW_FPS_DETECTED"),
    AutoClick("AUTO_CLICK_DETECTED"),
    ManualExit("MANUAL_EXIT"),
    LeaveTable("LEAVE_TABLE_PACKET"),
    Background("APP_IN_BACKGROUND"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive; null or an unknown code returns null, not None.
         */
        fun fromType(type: String?): AutoRefundDataPoints? {
            return entries.find {
                it.type == type
            }
        }
    }
}
