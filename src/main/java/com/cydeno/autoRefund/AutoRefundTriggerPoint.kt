/*
 * Parcelable trigger kinds, each carrying the string code used to look it up.
 */
package com.cydeno.autoRefund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Points that can trigger an auto refund.
 */
@Parcelize
enum class AutoRefundTriggerPoint(val type: String) : Parcelable {
    AppKilled("APP_KILLED"),
    AppCrashed("APP_CRASHED"),
    AppExit("APP_EXIT"),
    GameEnd("GAME_END")
    ;

    companion object {
        /**
         * A null or unmatched code returns null; matching is case-sensitive, so "game_end" yields
         * null.
         */
        fun fromType(type: String?): AutoRefundTriggerPoint? {
            return entries.find {
                it.type == type
            }
        }
    }
}
