/*
 * Sends a rating to the server and reports the outcome through the inherited uiState and the
 * result LiveData. submitRating first posts an analytics event with the rating, then calls the API
 * in BaseUI.scope. An alteration call runs silently: it updates only the user's wallet breakdown
 * and never the UI.
 */
package com.velvonix.tictokgame.ui.review

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import kotlinx.coroutines.launch

class ReviewHandlerViewModel : BaseViewModel() {

    private val apiService = ApiModule.provideApiService()
    private val resultLiveData = MutableLiveData<Unit>()
    val result: LiveData<Unit>
        get() = resultLiveData

    fun submitRating(ratingSubmitData: RatingSubmitData, isAlteration: Boolean = false) {

        EventX.post(AnalyticsEvent("feedback_rating_submitted", bundleOf("feedback_rating_value" to ratingSubmitData.ratingGiven)))
        BaseUI.scope.launch {
            val result =
                callServerApi {
                    apiService.submitRating(RatingSubmitRequest(ratingSubmitData))
                }

            if (result is ResultWrapper.OnInit) {
                if (!isAlteration)
                    uiState.postValue(UiState.Progress)
            }
            val silent = isAlteration
            val user = User.defaultUser
            // Only OnInit and OnSuccess results are handled here; any other result leaves uiState
            // and result unchanged.
            if (result is ResultWrapper.OnSuccess<EmptyResponseModel>) {
                // When the response data also implements WalletBreakUpInterface, the default
                // user's wallet breakdown is replaced before any UI state is posted.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = result.data.getWalletBreakUp()
                }
                result.data.also {
                    if (!silent) {
                        uiState.postValue(UiState.ContentWithData<Any>())
                        // result emits Unit only on a non-silent success, after uiState moves to
                        // ContentWithData.
                        resultLiveData.postValue(Unit)
                    }
                }
            }
        }
    }

}
