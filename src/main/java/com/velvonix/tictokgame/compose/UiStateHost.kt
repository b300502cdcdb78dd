/*
 * Routes a view-model UI state either to the matching strategy screen or to the caller's content
 * lambda, which receives the data-carrying state. The two remaining state kinds render nothing and
 * only log a warning.
 */
package com.velvonix.tictokgame.compose

import androidx.compose.runtime.Composable
import com.velvonix.tictokgame.core.BaseViewModel
import com.cydeno.logger.WLogger

@Composable
fun <T> UiStateHost(
    uiState: BaseViewModel.UiState<out T>,
    strategy: UiStateStrategy,
    content: @Composable (BaseViewModel.UiState.ContentWithData<out T>) -> Unit
) {
    // The cast is needed because the star-projected type check loses T. It relies on uiState being
    // declared as UiState<out T>.
    when (uiState) {
        is BaseViewModel.UiState.Progress -> strategy.showProgress()
        is BaseViewModel.UiState.ContentWithData<*> -> content(uiState as BaseViewModel.UiState.ContentWithData<out T>)
        is BaseViewModel.UiState.NetworkError -> strategy.showNetworkError(uiState)
        is BaseViewModel.UiState.ServerError -> strategy.showServerError(uiState)
        is BaseViewModel.UiState.Content -> run {
            WLogger.tag("UiStateHost").logWarn {
                "UiStateHost: UiState.Content is deprecated and not handled in Compose. " +
                    "Use UiState.ContentWithData<T> instead."
            }
        }
        is BaseViewModel.UiState.Empty -> run {
            WLogger.tag("UiStateHost").logWarn {
                "UiStateHost: UiState.Empty is deprecated and not handled in Compose. " +
                    "Use UiState.ContentWithData<T> instead."
            }
        }
    }
}
