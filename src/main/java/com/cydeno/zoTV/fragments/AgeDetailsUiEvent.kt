/*
 * UI states for age details: loading, an error with a message, or a success with a message and an
 * icon.
 */
package com.cydeno.zoTV.fragments

sealed class AgeDetailsUiEvent {
    data object LoadingEvent : AgeDetailsUiEvent()

    data class Error(val message: String?) : AgeDetailsUiEvent()

    data class Success(val message: String?, val icon: String?) : AgeDetailsUiEvent()
}
