/*
 * Runs series searches driven by a state flow of query and language. The setters replace the
 * flow's value, and a collector started at construction debounces that value and searches once per
 * distinct value. Each search cancels the one before it and logs the query. It then maps loading,
 * success, network errors and server errors to UI states with retry actions, and publishes the
 * language filters the server returns.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.models.LanguageFilter
import com.cydeno.zoTV.models.SearchResults
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.utils.ApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SearchViewModel(private val savedState: SavedStateHandle) : BaseViewModel() {
    /**
     * Besides the setter, this is filled from the first selected server filter while it is still
     * null, and filling it that way starts no new search.
     */
    private var languageCode: String? = null
    /**
     * Keeps the Job from makeApiCall so that a newer search can cancel an older one still in
     * flight.
     */
    private var searchJob: Job? = null
    private val _languageFilters = MutableLiveData<List<LanguageFilter>>()
    val languageFilters: LiveData<List<LanguageFilter>> = _languageFilters

    /**
     * Declared before the init block, so the flow already exists when collection starts; a missing
     * saved query becomes an empty string.
     */
    private val searchParams = MutableStateFlow<SearchParams>(
        SearchParams(
            query = savedState.get<String>("query") ?: "",
            languageCode = savedState.get<String>("languageCode")
        )
    )
    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    init {
        observeSearchParams()
    }

    fun observeSearchParams() {
        viewModelScope.launch {
            // StateFlow emits its current value first, so the seeded params are searched about 300
            // ms after creation. Typing "ab" and then "abc" within 300 ms searches only "abc", and
            // a value equal to the last one searched is dropped.
            searchParams
                .debounce(300)
                .distinctUntilChanged()
                .collect { params ->
                    performSearch(params)
                }
        }
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
        searchParams.value = searchParams.value.copy(languageCode = languageCode)
    }

    fun updateKeyword(keyword: String) {
        // Because of trimming, "abc " equals "abc", so typing a trailing space starts no new
        // search.
        searchParams.value = searchParams.value.copy(query = keyword.trim())
    }

    fun performSearch(params: SearchParams) {
        // Cancelling first keeps a slow response for an older query from replacing the results of
        // a newer one.
        searchJob?.cancel()
        ZoTvAnalyticsEventHelper().onSearchQuery(params.query)
        searchJob = makeApiCall<SearchResults>(
            { createApiService().searchSeries(params.query, params.languageCode) },
            body = {
                val result = this
                if (result is ResultWrapper.OnInit) {
                    // Loading is sent inside ContentWithData rather than as Progress, so the
                    // screen gets a ZoTvUiState for both loading and results.
                    uiState.value = UiState.ContentWithData<ZoTvUiState<*>?>(ZoTvUiState.Loading)
                }
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>) {
                    val data = result.data
                    if (data is WalletBreakUpInterface) {
                        user.walletBreakUp = data.getWalletBreakUp()
                    }

                    val searchResults = data as SearchResults
                    searchResults.languageFilterList?.let {
                        _languageFilters.value = it
                        if (languageCode == null) {
                            // Takes the first filter marked selected, and only while no language
                            // has been chosen, so a language already chosen is kept.
                            languageCode = it.find { it.isSelected }?.code
                        }
                    }
                    uiState.value = UiState.ContentWithData<ZoTvUiState<*>?>(
                        ZoTvUiState.Content(
                            searchResults
                        )
                    )
                    // Preselect language if code is not set
                    searchResults.languageFilterList?.let {
                        _languageFilters.value = it
                        if (languageCode == null) {
                            languageCode = it.find { it.isSelected }?.code
                        }
                    }
                }

                if (result is ResultWrapper.OnNetworkError) {
                    val errorBody = result.error
                    // Retry calls performSearch directly with the same params, which skips both
                    // the debounce and the distinct check.
                    uiState.value = UiState.NetworkError { performSearch(params) }
                }

                if (result is ResultWrapper.OnServerError) {
                    val errorBody = result.errorBody
                    val errorCode = result.code
                    // Falls back to a string resource from the network module when the server
                    // sends no message.
                    val serverErrorMessage = result.errorMessage
                        ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                    uiState.value = UiState.ServerError(serverErrorMessage) { performSearch(params) }
                }
                result
            }
        )
    }

    fun getLanguageCode(): String? {
        return languageCode
    }
}
