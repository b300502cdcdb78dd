package com.cydeno.authentication.auth.fragment

/** Represents the UI state of the App Consent screen. */
sealed class AppConsentUiState {
    /**
     * A data object is a single instance with a readable toString and equality.
     */
    data object Loading : AppConsentUiState()

    /**
     * @param changeAppIcon whether the app icon should be changed.
     */
    data class Success(val changeAppIcon: Boolean) : AppConsentUiState()

    /**
     * @param message description of the error.
     */
    data class Error(val message: String?) : AppConsentUiState()
}
