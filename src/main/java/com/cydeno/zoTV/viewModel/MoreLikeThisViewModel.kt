/*
 * Loads recommendations for a single series as soon as the view model is built and publishes the
 * outcome as a loading, content or error state. The constructor's seriesId goes straight into
 * fetchRecommendations from init. A null id never reaches the network and posts an error at once.
 * Otherwise BaseViewModel.makeApiCall runs the request and hands a ResultWrapper to the callback,
 * which maps it onto the LiveData.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.models.RecommendationAndEarlyBirdResponse
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.utils.ApiService

class MoreLikeThisViewModel(seriesId: Int?) : BaseViewModel() {
    private val mutableRecommendations = MutableLiveData<ZoTvUiState<RecommendationAndEarlyBirdResponse>>()
    val recommendations: LiveData<ZoTvUiState<RecommendationAndEarlyBirdResponse>>
        get() = mutableRecommendations

    init {
        fetchRecommendations(seriesId)
    }

    /**
     * A getter with no backing field, so init above can use it even though it is declared later;
     * each access asks MainApiModule for the service again.
     */
    private val apiService: ApiService
        get() = MainApiModule.instance.getApiService(ApiService::class.java)

    fun fetchRecommendations(seriesId: Int?) {
        if (seriesId != null) {
            makeApiCall(suspend { apiService.getRecommendedSeries(seriesId) }, false) { resultWrapper ->
                if (resultWrapper is ResultWrapper.OnInit) {
                    // Only this callback's OnInit case produces Loading; the null-id branch goes
                    // straight to Error.
                    mutableRecommendations.value = ZoTvUiState.Loading
                }
                val user = User.defaultUser
                if (resultWrapper is ResultWrapper.OnSuccess) {
                    // Any response that implements WalletBreakUpInterface also refreshes the
                    // shared default user's wallet breakup, which is visible outside this screen.
                    if (resultWrapper.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The non-null assertion on the next line requires a successful response to
                    // carry a body.
                    val data = resultWrapper.data as RecommendationAndEarlyBirdResponse?
                    mutableRecommendations.value = ZoTvUiState.Content(data!!)
                }
                if (resultWrapper is ResultWrapper.OnNetworkError) {
                    val error = resultWrapper.error
                    // Network failures post an error with no message of its own.
                    mutableRecommendations.value =
                        ZoTvUiState.Error()
                }
                if (resultWrapper is ResultWrapper.OnServerError) {
                    val error = resultWrapper.errorBody
                    val code = resultWrapper.code
                    var message = resultWrapper.errorMessage
                    // A server error without a message falls back to a generic string resource.
                    if (message == null)
                        message = getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                    mutableRecommendations.value = ZoTvUiState.Error(message)
                }
                // The callback hands the same wrapper back to makeApiCall.
                resultWrapper
            }
        } else {
            mutableRecommendations.value =
                ZoTvUiState.Error(getStringFromHelper(R.string.G))
        }
    }

}
