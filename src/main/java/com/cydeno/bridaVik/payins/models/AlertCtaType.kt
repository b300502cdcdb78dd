/*
 * Maps integer codes to alert actions; fromType throws NoSuchElementException for any code other
 * than 1, 2 or 3.
 */
package com.cydeno.bridaVik.payins.models

// 1 -> Cancel_add_account
// 2 -> verify_otp_account,
// 3 -> add_again_account
enum class AlertCtaType(val type: Int) {
    CANCEL_ADD_ACCOUNT(1),
    VERIFY_OTP(2),
    ADD_AGAIN(3);

    companion object {
        fun fromType(type: Int) =
            values().first { it.type == type }
    }
}
