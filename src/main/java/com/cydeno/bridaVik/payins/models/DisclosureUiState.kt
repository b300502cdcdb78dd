/*
 * Models whether disclosure text is hidden or shown; only Show carries text.
 */
package com.cydeno.bridaVik.payins.models

sealed class DisclosureUiState {
    data object Hide : DisclosureUiState()

    data class Show(val disclosureText: String) : DisclosureUiState()
}
