/*
 * Loads the content of one bottom sheet as soon as the view model is created, and lets that sheet
 * pay for an episode. The sheet type stored in the saved state decides whether the
 * recommended-series endpoint or the early-access endpoint is called. Both calls go through
 * makeApiCall, whose body turns the init state into Progress and a success into content. On
 * success, any wallet breakup in the response is copied onto the default user.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.zoTV.bottomSheet.BottomSheetType
import com.cydeno.zoTV.models.PayForEpisodeRequest
import com.cydeno.zoTV.models.RecommendationAndEarlyBirdResponse
import com.cydeno.zoTV.utils.ApiService

class RecommendationAndEarlyBirdViewModel(private val savedState: SavedStateHandle) : BaseViewModel() {
    private fun getSeriesId(): Int? {
        return savedState.get<Int?>("series_id")
    }

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    fun getBottomSheetType(): BottomSheetType {
        // A missing key falls back to RECOMMENDATION, so fetchData still picks an endpoint when no
        // type was saved.
        return savedState.get<BottomSheetType?>("bottom_sheet_type") ?: BottomSheetType.RECOMMENDATION
    }

    private fun fetchData() {
        makeApiCall<RecommendationAndEarlyBirdResponse>(
            {
                when (getBottomSheetType()) {
                    // The series id is null when the key was never saved, and it is passed to the
                    // request unchanged.
                    BottomSheetType.RECOMMENDATION -> createApiService().getRecommendedSeries(getSeriesId())
                    BottomSheetType.EARLY_BIRD -> createApiService().getEarlyAccess()
                }
            },
            body = {
                val result = this
                if (result is ResultWrapper.OnInit) {
                    uiState.value = UiState.Progress
                }
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>) {
                    val data = result.data
                    if (data is WalletBreakUpInterface) {
                        // The wallet breakup goes onto the shared default user, not into this view
                        // model's UI state.
                        user.walletBreakUp = data.getWalletBreakUp()
                    }
                    uiState.value = UiState.ContentWithData<RecommendationAndEarlyBirdResponse?>(data as RecommendationAndEarlyBirdResponse?)
                }
                result
            }
        )
    }

    fun sendPaymentRequest(seriesId: Int) {
        makeApiCall<EmptyResponseModel>(
            {
                // Only the series id is filled in; the request's first field is left null.
                createApiService().payForEpisode(
                    PayForEpisodeRequest(null, seriesId)
                )
            },
            body = {
                val result = this
                if (result is ResultWrapper.OnInit) {
                    uiState.value = UiState.Progress
                }
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>) {
                    val data = result.data
                    if (data is WalletBreakUpInterface) {
                        user.walletBreakUp = data.getWalletBreakUp()
                    }
                    // A successful payment only switches to plain Content; the sheet's data is not
                    // fetched again here.
                    uiState.value = UiState.Content
                }
                result
            }
        )
    }

    /**
     * Runs during construction, so the series id and sheet type must already be in the saved state
     * when the view model is created.
     */
    init {
        fetchData()
    }
}
