/*
 * Names three kinds of bottom card: an empty one, OTP verification and cancel.
 */
package com.cydeno.bridaVik.payouts

enum class BottomCardType{
    EmptyCard,
    VerifyOtp,
    Cancel
}
