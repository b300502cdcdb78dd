package com.velvonix.tictokgame.zoPlay.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.search.models.ZoPlaySearchConfigResponseModel
import com.velvonix.tictokgame.zoPlay.search.network.ApiService
import kotlinx.coroutines.launch

/**
 * Loads the global search tabs (GET config_service/v2/search/tabs) on creation and on [refresh],
 * and posts them to [searchConfig]. Progress and failures go to the UI state, with a retry.
 */
class ZoPlaySearchViewModel : BaseViewModel() {

    private val apiService: ApiService by lazy { MainApiModule.createApiService(ApiService::class.java) }

    private val _searchConfig = MutableLiveData<ZoPlaySearchConfigResponseModel>()
    val searchConfig: LiveData<ZoPlaySearchConfigResponseModel> = _searchConfig

    init {
        refresh()
    }

    fun refresh() {
        uiState.value = UiState.Progress
        viewModelScope.launch {
            val response = try {
                apiService.fetchSearchTabs()
            } catch (e: Exception) {
                uiState.value = UiState.NetworkError(retryAction = ::refresh)
                return@launch
            }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                _searchConfig.value = body
                uiState.value = UiState.ContentWithData(body)
            } else {
                uiState.value = UiState.ServerError(code = response.code(), retryAction = ::refresh)
            }
        }
    }
}
