/*
 * Models the unlock-content screen as success, a disabled button, or an error with an optional
 * message.
 */
package com.cydeno.zoTV.bottomSheet

sealed class UnlockContentUiState {
    data object Success : UnlockContentUiState()

    data object DisableButton : UnlockContentUiState()

    data class Error(val message: String?) : UnlockContentUiState()
}
