/*
 * Receives each strings fetch state from the locale check and applies only completed states to the
 * view model, on the main thread.
 */
package com.cydeno.authentication.ui.viewModel

import com.cydeno.stringsModule.StringsFetchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onFetchStateChanged(
    stringsFetchState: StringsFetchState,
    viewModel: SplashScreenViewModel
) {
    // Throws CancellationException once the collecting scope is cancelled, so no stale state is
    // applied.
    ensureActive()
    if (stringsFetchState is StringsFetchState.Complete) {
        // All other states are dropped here.
        withContext(Dispatchers.Main) { viewModel.applyStringsFetchState(stringsFetchState) }
    }
}
