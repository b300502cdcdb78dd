package com.velvonix.tictokgame.zoPlay.models.ui

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.zoPlay.ZoPlayActionHandler

internal fun showWWPaymentProgress(handler: ZoPlayActionHandler?) {
    handler?.renderState(BaseViewModel.UiState.Progress)
}

internal fun navigateAfterWWPayment(
    handler: ZoPlayActionHandler?,
    activity: FragmentActivity?,
    delegate: WWArenaActionDelegate,
    gameId: Int,
    shouldNavigate: Boolean,
    isArena: Boolean
) {
    // Progress is cleared and the handler closed before the navigator starts.
    handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
    handler?.close()
    // With no activity, the handler is still reset and closed, but no navigation starts.
    activity?.let {
        delegate.startWWNavigator(
            context = it,
            matchId = gameId.toString(),
            shouldNavigateToPlay = shouldNavigate,
            isArenaGame = isArena
        )
    }
}

internal fun showWWPaymentFailed(handler: ZoPlayActionHandler?) {
    handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
    handler?.showMessage("Payment failed. Please try again.")
}

/**
 * The exception's message is shown as is; a null message prints as "null".
 */
internal fun showWWPaymentError(handler: ZoPlayActionHandler?, e: Exception) {
    handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
    handler?.showMessage("Payment failed: ${e.message}")
}
