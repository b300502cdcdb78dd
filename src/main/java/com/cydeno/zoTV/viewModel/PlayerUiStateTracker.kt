/*
 * Combines the watch and pay API states with a manual block flag into one immutable snapshot, from
 * which predicates decide whether input is blocked. Both states default to Loading, so a fresh
 * tracker blocks input.
 */
package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.fragments.ErrorType
import com.cydeno.zoTV.models.WatchEpisodeResponse
import com.cydeno.zoTV.models.ZoTvUiState

data class PlayerUiStateTracker(
    val watchApiState: ZoTvUiState<WatchEpisodeResponse> = ZoTvUiState.Loading,
    val payApiState: PayApiUiState = PayApiUiState.Loading,
    val forceBlockInput: Boolean = false, // Blocks input regardless of the API states
) {
    fun isWatchLoading(): Boolean = watchApiState is ZoTvUiState.Loading
    fun isPayLoading(): Boolean = payApiState is PayApiUiState.Loading
    fun isWatchError(): Boolean = watchApiState is ZoTvUiState.Error
    fun hasDeeplink(): Boolean = payApiState is PayApiUiState.HandleDeeplink
    fun hasPayError(): Boolean =
        payApiState is PayApiUiState.Error || payApiState is PayApiUiState.ShowDialog

    /**
     * Matches a watch error by its numeric code but a pay dialog by its enum type; either alone is
     * enough.
     */
    fun isJumpNotAllowed(): Boolean {
        val watchError = watchApiState as? ZoTvUiState.Error
        val payError = payApiState as? PayApiUiState.ShowDialog
        return watchError?.errorCode == ErrorType.JUMP_NOT_ALLOWED.errorCode
                || payError?.errorType == ErrorType.JUMP_NOT_ALLOWED
    }

    fun isInputBlocked(): Boolean {
        return isWatchLoading() || isPayLoading() || isWatchError() || hasPayError() ||
                isJumpNotAllowed() || forceBlockInput || hasDeeplink()
    }

    /**
     * Ignores loading and forceBlockInput, so unlike isInputBlocked it is true only for errors,
     * dialogs or a pending deeplink.
     */
    fun needsUserAction(): Boolean =
        isWatchError() || hasPayError() || isJumpNotAllowed() || hasDeeplink()
}
