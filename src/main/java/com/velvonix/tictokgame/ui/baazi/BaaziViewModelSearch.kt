/*
 * Runs one search round for the Baazi view model. It logs the term, turns loading on, fetches
 * search or default data from the repository and builds the merged list off the caller's thread.
 * It then pushes the outcome into the view model's loading, UI and merged-data states. On success
 * it also stores the wallet break-up, display name and level.
 */
package com.velvonix.tictokgame.ui.baazi

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Handles a search text emitted by the search subject: loads the default list for an empty text, search results otherwise. */
internal suspend fun BaaziViewModel.handleSearchText(text: String) {
    Analytics.logEvent("Baazi_Search_Results", bundleOf("search_term" to text))
    loadingState.setValue(true)
    this@handleSearchText.pendingKeyword = text

    var result = if (text.isNotEmpty()) {
        repository.getGlobalSearchData(text)
    } else {
        // An empty text loads the default list, and the pause flag goes with that request.
        repository.getDefaultBaaziSearch(this@handleSearchText.isSearchPaused)
    }

    if (result is ResultWrapper.OnSuccess) {
        val responseData = result.data
        // The merged list is built on the Default dispatcher, so the list work does not run on the
        // collecting coroutine's thread.
        val modifiedResult = withContext(Dispatchers.Default) {
            modifiedResponse(responseData)
        }
        responseData.mergedDataList = modifiedResult
        // The result is wrapped again, so the branch below sees the same data now holding the
        // merged list.
        result = ResultWrapper.OnSuccess(data = responseData)
    }

    User.defaultUser.apply {
        when (result) {
            is ResultWrapper.OnSuccess -> {
                if (result.data is WalletBreakUpInterface) {
                    walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val responseData = result.data
                this@handleSearchText.run {
                    // The pause flag is cleared only after a success, so later default loads send
                    // false.
                    isSearchPaused = false
                    loadingState.setValue(false)
                    userDisplayName = user.displayName
                    userLevel = user.level
                    uiState.setValue(BaseViewModel.UiState.Content)
                    mergeUiState.setValue(responseData)
                }
            }
            is ResultWrapper.OnServerError,
            is ResultWrapper.OnNetworkError -> {
                // Errors only end loading, so the UI state and merged data keep their previous
                // values; other result types leave loading on.
                loadingState.setValue(false)
            }
            else -> {}
        }
    }
}
