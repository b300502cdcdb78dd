/*
 * Four UI states: button disabled, button enabled, success, and an error holding a nullable
 * message.
 */
package com.cydeno.zoTV.fragments

sealed class LanguageUiState {
    data object DisableButton : LanguageUiState()

    data object EnableButton : LanguageUiState()

    data object Success : LanguageUiState()

    data class Error(val message: String?) : LanguageUiState()
}
