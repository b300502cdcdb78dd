package com.cydeno.zoTV.fragments

/**
 * What the parental-lock PIN screen shows: a request in flight, the PIN accepted, or an error
 * with the text to show.
 */
sealed class ParentalLockPinUiState {
    object LoadingState : ParentalLockPinUiState()
    object Success : ParentalLockPinUiState()
    data class Error(val message: String) : ParentalLockPinUiState()
}
