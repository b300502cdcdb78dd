/*
 * Pays for a tournament entry from an arena: shows a loader if asked, posts a payment body, then
 * calls the success, failure or error handler on the main thread.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.cydeno.gt.model.TournamentPaymentBody
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WWArenaActionDelegate.completeWWPayment(
    tournamentId: Int,
    arenaId: String,
    showLoader: Boolean,
    silentMode: Boolean,
    activity: FragmentActivity,
    actionHandler: ZoPlayActionHandler
) {
    try {
        if (showLoader) withContext(Dispatchers.Main) { showPaymentLoading(actionHandler) }

        // Each call makes a new UUID, so every attempt sends its own uniqueId.
        val txnUid = UUID.randomUUID().toString()
        val paymentRequestBody = TournamentPaymentBody(
            tourId = tournamentId,
            couponCode = arenaId,
            uniqueId = txnUid
        )

        val response = getApiService().purchaseTournament(paymentRequestBody)
        // A successful status with a null body is still treated as a failure.
        if (response.isSuccessful && response.body() != null) {
            withContext(Dispatchers.Main) {
                onPaymentSuccess(actionHandler, activity, this@completeWWPayment, tournamentId, showLoader, silentMode)
            }
        } else {
            withContext(Dispatchers.Main) { onPaymentFailure(actionHandler) }
        }
    } catch (e: Exception) {
        // Any exception thrown while building or sending the request ends up here.
        withContext(Dispatchers.Main) { showPaymentError(actionHandler, e) }
    }
}
