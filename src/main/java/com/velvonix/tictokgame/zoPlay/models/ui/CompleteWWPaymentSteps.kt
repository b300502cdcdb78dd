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

/** The progress state while a world-war payment goes through. */
internal fun showPaymentLoading(handler: ZoPlayActionHandler?) = showWWPaymentProgress(handler)

/**
 * After a paid world-war entry: clears the progress and opens the tournament; in silent mode the
 * handler is reset and closed without opening it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun onPaymentSuccess(
    handler: ZoPlayActionHandler?,
    activity: FragmentActivity?,
    delegate: WWArenaActionDelegate,
    gameId: Int,
    showLoader: Boolean,
    silentMode: Boolean
) = navigateAfterWWPayment(handler, activity, delegate, gameId, shouldNavigate = !silentMode, isArena = false)

internal fun onPaymentFailure(handler: ZoPlayActionHandler?) = showWWPaymentFailed(handler)

internal fun showPaymentError(handler: ZoPlayActionHandler?, e: Exception) = showWWPaymentError(handler, e)

/** The progress state while an arena registration goes through. */
internal fun showRegistrationProgress(handler: ZoPlayActionHandler?) = showWWPaymentProgress(handler)

/** After an arena registration: clears the progress, closes the handler and opens the arena. */
internal fun showRegistrationSuccess(
    handler: ZoPlayActionHandler?,
    activity: FragmentActivity,
    delegate: WWArenaActionDelegate,
    tournamentId: String
) {
    handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
    handler?.close()
    with(delegate) { activity.showArenaDetails(tournamentId) }
}

internal fun showRegistrationFailure(handler: ZoPlayActionHandler?) {
    handler?.renderState(BaseViewModel.UiState.ContentWithData(null))
    handler?.showMessage("Arena registration failed. Please try again.")
}
