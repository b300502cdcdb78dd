package com.velvonix.tictokgame.wof.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.wof.WofFileDownloader
import com.velvonix.tictokgame.wof.data.WofClaimRequest
import com.velvonix.tictokgame.wof.data.WofResponse
import kotlinx.coroutines.launch

class WheelOfFortuneViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    // Lazy initialization for apiService
    private val apiService: ApiService by lazy { createApiService() }


    private fun createApiService(): ApiService {
        return ApiModule.provideApiService()
    }

    /**
     * A missing "fortune_id" entry reads as an empty string, which makes fetchData return without
     * a request.
     */
    val fortuneId: String
        get() = savedStateHandle["fortune_id"] ?: ""

    // LiveData to manage UI state updates
    private val uiState4 = MutableLiveData<WofScreenUiState>()

    /**
     * The fetch starts as soon as the view model is created.
     */
    init {
        fetchData()
    }

    /**
     * Downloads the given WOF asset if needed and returns whether it is available.
     */
    suspend fun downloadWofAssetsIfNot(
        assetName: String?,
    ): Boolean {
        // A null or blank name counts as unavailable, and no download is attempted.
        if (assetName.isNullOrBlank())
            return false
        val files = WofFileDownloader.downloadHelper.loadFiles(listOf(assetName))
        // The asset counts as available only if the returned files include the requested name.
        return files.contains(assetName)
    }

    /**
     * Fetches data from the API and updates the UI state.
     */
    fun fetchData() {
        // Exit early if the fortune ID is missing
        if (fortuneId.isEmpty()) return

        makeApiCall(
            apiCall = {
                // API call to fetch the wheel data
                apiService.getUserFortune(fortuneId)
            },
            showLoading = false // Loading state is managed manually
        ) {
            val state = this
            val user = User.defaultUser
            // Handle different API response states
            when (state) {
                is ResultWrapper.OnInit -> {
                    // Set UI state to loading
                    uiState4.value = WofScreenUiState.Loading
                }

                is ResultWrapper.OnNetworkError -> {
                    val error = state.error
                    // Set UI state to network failure
                    uiState4.value = WofScreenUiState.NetworkFailed

                }

                is ResultWrapper.OnServerError -> {
                    //String representation of the error body from the server
                    val errorBody = state.errorBody
                    // HTTP status code returned by the server
                    val errorCode = state.code
                    // error message returned by the server
                    val errorMessage =
                        state.errorMessage ?: com.velvonix.tictokgame.network.R.string.default_server_error.getStringFromHelper()

                    // Set UI state to server failure
                    uiState4.value =
                        WofScreenUiState.ServerFailed(errorMessage ?: com.zoplay.entertainment.R.string.something_went_wrong.getStringFromHelper())
                }

                is ResultWrapper.OnSuccess<*> -> {
                    user.apply {
                        // Any payload implementing WalletBreakUpInterface updates the user's
                        // wallet breakup before the WofResponse cast.
                        if (state.data is WalletBreakUpInterface)
                            walletBreakUp = (state.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The success payload must be a WofResponse; any other type throws here.
                    val wofResponse = state.data as WofResponse
                    // Success is posted only after the asset check finishes. A blank, null or
                    // undownloaded asset gives AssetDownloadFailed instead.
                    viewModelScope.launch {
                        val assetsDownloaded = downloadWofAssetsIfNot(wofResponse.wofAssetUrl)
                        if (assetsDownloaded)
                            uiState4.value = WofScreenUiState.Success(wofResponse)
                        else
                            uiState4.value = WofScreenUiState.AssetDownloadFailed
                    }
                }
                else -> {}
            }
            state
        }
    }

    /**
     * Getter function to expose the LiveData as a public value.
     */
    fun getScreenState(): LiveData<WofScreenUiState> = uiState4

    /**
     * Claim the reward using the claim api
     * */
    fun claim() {
        // This runs in BaseUI's scope, not viewModelScope, so clearing this view model does not
        // cancel the claim.
        BaseUI.instance.scope.launch {
            apiService.claimFortuneWheelReward(
                wofClaimRequest = WofClaimRequest(
                    userFortuneId = fortuneId
                )
            )
        }
    }

}
