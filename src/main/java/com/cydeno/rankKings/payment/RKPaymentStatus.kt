/*
 * Maps integer status codes from join-contest responses to SUCCESS or FAILED, reports any
 * unrecognised code as a Crashlytics error event, and treats it as FAILED.
 */
package com.cydeno.rankKings.payment

import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX

enum class RKPaymentStatus(val id: Int) {
    SUCCESS(0),
    FAILED(1)
    ;

    companion object {

        fun fromId(id: Int): RKPaymentStatus {
            val statusFromId = values().find { it.id == id }
            if (statusFromId == null) {
                EventX.post(
                    CrashlyticsEventLogError(
                        error = Throwable("Unknown RKPaymentStatus type found, id: $id")
                    )
                )
            }
            return statusFromId ?: FAILED
        }

    }
}
