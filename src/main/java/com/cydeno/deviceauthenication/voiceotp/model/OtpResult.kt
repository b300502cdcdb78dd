/*
 * Maps fixed integer codes, 1 to 4, to OTP result entries.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class OtpResult(val type: Int) {
    Success(1),
    OtpExpiryError(2),
    InvalidOtpError(3),
    GenericError(4);

    companion object {
        /**
         * Scans the entries linearly; an unmatched code such as 5 gives null, which is passed to
         * requireNotNull with the message shown.
         */
        fun fromType(type: Int) = values().firstOrNull { it.type == type }.requireNotNull(
            "Otp Result Type Not Found"
        )
    }
}
