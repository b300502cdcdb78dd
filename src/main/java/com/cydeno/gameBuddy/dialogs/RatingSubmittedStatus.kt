/*
 * Models a rating submission's result: success, or failure carrying a message to show.
 */
package com.cydeno.gameBuddy.dialogs

sealed class RatingSubmittedStatus {

    data object SubmittedSuccessfully : RatingSubmittedStatus()

    data class SubmitFailed(val errorMessage: String) : RatingSubmittedStatus()
}
