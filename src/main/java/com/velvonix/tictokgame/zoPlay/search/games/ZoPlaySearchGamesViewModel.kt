/*
 * Turns typed search text into game search results for the UI. Keystrokes go into a state flow
 * that is filtered, de-duplicated and debounced. Each term that gets through cancels the previous
 * network and processing jobs, then starts a new global search. A successful response is processed
 * into section data and posted as a result model tagged with its query, followed by a content
 * state. The searchJob and processJob fields are the shared state that keeps only the latest
 * term's work running.
 */
package com.velvonix.tictokgame.zoPlay.search.games

import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.zoPlay.HomeDataTransformer
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.search.network.ApiService
import com.velvonix.tictokgame.zoPlay.search.uiModels.ZoPlayGameSearchResultUIModel
import com.velvonix.tictokgame.zoPlay.utils.ZoPlaySearchDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ZoPlaySearchGamesViewModel : BaseViewModel() {
    private val baaziRepository = BaaziRepository()

    private val homeDataTransformer = HomeDataTransformer(baaziRepository)
    private val searchDataUseCase = ZoPlaySearchDataUseCase(baaziRepository, homeDataTransformer)

    private val _searchResults = MutableLiveData<ZoPlayGameSearchResultUIModel>()
    val searchResults: MutableLiveData<ZoPlayGameSearchResultUIModel> = _searchResults

    private val apiService =
        MainApiModule.instance.getApiService(ApiService::class.java)
    /**
     * Starts as an empty string, which passes the filter, so a search for the empty term runs
     * about 300 ms after construction.
     */
    private val searchQueryFlow = MutableStateFlow("")
    private var searchJob: Job? = null
    private var processJob: Job? = null

    init {
        subscribeSearchSubject()
    }

    fun postUiState(uiState: UiState<*>) {
        this.uiState.postValue(uiState)
    }

    fun postUiEvent(event: UiEvent) {
        uiEvents.postValue(event)
    }

    private fun subscribeSearchSubject() {
        viewModelScope.launch {
            // Terms of one or two characters are dropped, so typing "ab" triggers nothing while
            // "abc" or clearing the box does; a repeat of the last passed term is skipped, and a
            // term reaches collect only after 300 ms with no newer one.
            searchQueryFlow
                .filter { it.length >= 3 || it.isEmpty() }
                .distinctUntilChanged { old, new -> old == new }
                .debounce(300) // Debounce only when condition passes
                .collect { term ->
                    searchJob?.cancel()
                    // Both jobs are cancelled so an earlier, slower search cannot post its results
                    // after a newer term has started.
                    processJob?.cancel()
                    searchJob = searchApiCall(term)
                }
        }
    }

    fun onSearchTextChanged(keyword: String) {
        viewModelScope.launch {
            searchQueryFlow.emit(keyword)
        }
    }

    fun searchApiCall(keyword: String): Job {
        return makeApiCall(
            call = { apiService.globalSearch(keyword) }
        ) {
            // OnInit switches the screen to the progress state before any data arrives.
            if ((it is ResultWrapper.OnInit)) {
                uiState.postValue(UiState.Progress as UiState<Nothing>)
            }
            User.defaultUser.let { user ->
                if (it is ResultWrapper.OnSuccess) {
                    if (it.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    val apiResponse = it.data as ApiResponse

                    // Kept in a field so the next search term can cancel processing of this
                    // response.
                    processJob = viewModelScope.launch {
                        val processedDataResult = searchDataUseCase(apiResponse)
                        User.defaultUser.let { user2 ->
                            if (processedDataResult is ResultWrapper.OnSuccess) {
                                if (processedDataResult.data is WalletBreakUpInterface) {
                                    user2.walletBreakUp =
                                        (processedDataResult.data as WalletBreakUpInterface).getWalletBreakUp()
                                }
                                // The cast assumes the use case's success data is a list of
                                // sections.
                                val searchObjects = processedDataResult.data as List<SectionData>

                                _searchResults.postValue(
                                    ZoPlayGameSearchResultUIModel(
                                        query = keyword,
                                        results = searchObjects
                                    )
                                )
                                // Content is posted only after processing succeeds; no state is
                                // posted here for any other processed result.
                                uiState.postValue(UiState.Content as UiState<Nothing>)
                            }
                        }

                    }
                }
            }
            // The received result is returned unchanged.
            it
        }
    }
}
