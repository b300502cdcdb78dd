/*
 * Success and Empty states each wrap a YourPassesResponse.
 */
package com.cydeno.bridaVik.payins.models

/**
 * Subclasses pass their payload to this constructor, so callers can read response without matching
 * on the state.
 */
sealed class YourPassesUiState(val response: YourPassesResponse) {
    data class Success(val yourPassesResponse: YourPassesResponse) :
        YourPassesUiState(yourPassesResponse)

    data class Empty(val yourPassesResponse: YourPassesResponse) : YourPassesUiState(yourPassesResponse)
}
