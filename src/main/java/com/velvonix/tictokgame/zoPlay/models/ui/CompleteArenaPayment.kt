/*
 * Registers for an arena tournament by sending a tournament id, a coupon code and a new
 * transaction id to the delegate's arena API service, then passes the outcome to the handler's UI
 * helpers. The progress, success and failure screens are switched to the main dispatcher, while
 * the request runs on the caller's dispatcher.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler
import com.cydeno.arena.data.Arena
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun completeArenaPayment(
    tournamentId: String,
    couponCode: String,
    delegate: WWArenaActionDelegate,
    handler: ZoPlayActionHandler?,
    activity: FragmentActivity
) {
    try {
        withContext(Dispatchers.Main) {
            showRegistrationProgress(handler)
        }
        
        // Each call makes a new random id, so a retry never reuses the id from an earlier attempt.
        val transactionId = UUID.randomUUID().toString()
        
        val arena = Arena(
            tournamentId = tournamentId,
            clientTransactionId = transactionId,
            couponCode = couponCode,
            null
        )
        val response = delegate.getArenaApiService().registerNow(arena)
        
        // A successful status with a null body still counts as a failure.
        if (response.isSuccessful && response.body() != null) {
            withContext(Dispatchers.Main) {
                showRegistrationSuccess(handler, activity, delegate, tournamentId)
            }
        } else {
            withContext(Dispatchers.Main) {
                showRegistrationFailure(handler)
            }
        }
        
    } catch (e: Exception) {
        // Any thrown exception clears the progress and shows its message; with a null handler
        // nothing is shown.
        withContext(Dispatchers.Main) {
            handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
            handler?.showMessage("Arena registration failed: ${e.message}")
        }
    }
}
