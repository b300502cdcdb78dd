package com.velvonix.tictokgame.compose

import androidx.compose.runtime.Composable

import com.velvonix.tictokgame.core.BaseViewModel

/**
 * Supplies the composables UiStateHost shows for progress and error states.
 */
interface UiStateStrategy {
    @Composable
    fun showProgress()

    @Composable
    fun showServerError(error: BaseViewModel.UiState.ServerError)

    @Composable
    fun showNetworkError(error: BaseViewModel.UiState.NetworkError)
}
