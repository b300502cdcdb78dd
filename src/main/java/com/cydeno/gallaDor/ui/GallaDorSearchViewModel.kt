/*
 * Runs a debounced expert search: text from the UI goes into a state flow, is kept only when it
 * has three or more characters or is empty, and is then deduplicated and debounced. Each query
 * that gets through is sent to analytics and to the search API. A successful response sets the
 * shared UI state to content and publishes one titled section of experts through the LiveData.
 */
package com.cydeno.gallaDor.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.data.ExpertSection
import com.cydeno.gallaDor.data.ZoSearchResponse
import com.cydeno.gallaDor.network.GallaDorApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class GallaDorSearchViewModel : BaseViewModel() {

    private val apiService: GallaDorApiService =
        MainApiModule.getApiService(GallaDorApiService::class.java)

    private val _searchResults = MutableLiveData<List<ExpertSection>>()

    val searchResults: LiveData<List<ExpertSection>>
        get() = _searchResults

    /**
     * The flow starts empty, so the collector gets "" at launch and runs one empty search at once.
     */
    private val keywordFlow = MutableStateFlow("")

    init {
        subscribeSearchSubject()
    }

    private fun subscribeSearchSubject() {
        // The filter comes before deduplication, so a short input never replaces the last accepted
        // query: "abc", then "ab", then "abc" again sends only one search. Debounce then waits for
        // 300 ms without new accepted text.
        viewModelScope.launch {
            // Search only once at least 3 characters are typed, or when the text is cleared
            keywordFlow
                .filter { it.length >= 3 || it.isEmpty() }
                .distinctUntilChanged { old, new -> old == new }
                .debounce(300)
                .collect { performSearch(it) }
        }
    }

    private fun performSearch(value: String) {
        Analytics.trackSearchAction(value)

        this.makeApiCall({
            apiService.search(value)
        }) {
            it.let { it1 ->
                if (it1 is ResultWrapper.OnInit) {
                    uiState.value = BaseViewModel.UiState.Progress
                }
                val user = User.defaultUser
                // Any result other than success, errors included, leaves both the results and the
                // UI state as they are.
                when (it1) {
                    is ResultWrapper.OnSuccess<*> -> {
                        // The wallet breakup is stored on the shared default user before the
                        // payload is read as search results.
                        if (it1.data is WalletBreakUpInterface) {
                            user.walletBreakUp =
                                (it1.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val data = it1.data as ZoSearchResponse
                        uiState.value = BaseViewModel.UiState.Content
                        _searchResults.value =
                            listOf(ExpertSection(title = data.title, experts = data.data))
                    }
                    else -> {}
                }
            }
            it
        }
    }

    fun onSearchTextChanged(keyword: String) {
        viewModelScope.launch {
            keywordFlow.emit(keyword)
        }
    }

}
