package com.cydeno.zoTV.fragments

/**
 * What the parental-lock OTP screen shows: a request in flight, the OTP accepted, or an error
 * with the text to show.
 */
sealed class ParentalLockOtpUiState {
    object LoadingState : ParentalLockOtpUiState()
    object Success : ParentalLockOtpUiState()
    data class Error(val message: String) : ParentalLockOtpUiState()
}
