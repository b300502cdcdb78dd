/*
 * Loads the parental lock age ratings, tracks which rating is chosen and saves it back through
 * ApiService. Construction starts fetchAgeDetails at once. Its response fills the shared uiState
 * and sets ageId, ageTitle and headerTitle, and setSelectedAge overwrites the first two as the
 * user picks. postAgeDetails sends whatever ageId is held at that moment and reports the outcome
 * through uiEvents4, not uiState. Both response handlers copy a wallet break-up onto
 * User.defaultUser when the payload carries one.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.fragments.AgeDetailsUiEvent
import com.cydeno.zoTV.models.AgeRatingsRequest
import com.cydeno.zoTV.models.AgeRatingsResponse
import com.cydeno.zoTV.models.SaveAgeRatingsResponse
import com.cydeno.zoTV.utils.ApiService

class ParentalLockAgeRatingsViewModel() : BaseViewModel() {

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Stays -1 until a fetch finds a selected item or setSelectedAge runs, and postAgeDetails
     * sends it as it is, so saving before either sends -1.
     */
    private var ageId = -1
    private var ageTitle = ""
    /**
     * Kept so setSelectedAge can rebuild titlePair as (header, age) without refetching; it is
     * empty until a fetch succeeds.
     */
    private var headerTitle = ""
    private val mutableUiEvents = MutableLiveData<Event<AgeDetailsUiEvent>>()

    val uiEvents4: LiveData<Event<AgeDetailsUiEvent>> = mutableUiEvents
    private val analyticsHelper = ZoTvAnalyticsEventHelper()
    private val mutableTitlePair = MutableLiveData<Pair<String, String>>()
    val titlePair: LiveData<Pair<String, String>> = mutableTitlePair

    init {
        fetchAgeDetails()
    }

    /**
     * Maps each stage of the save call to a uiEvents4 value: OnInit gives LoadingEvent and
     * OnSuccess gives Success with the response's toast text and icon. A network error gives the
     * local network message, and a server error gives its own message or the generic text when
     * that is null. The wrapper goes back to makeApiCall unchanged.
     */
    private fun handleSaveResponse(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        when (resultWrapper) {
            is ResultWrapper.OnInit -> {
                mutableUiEvents.value = Event(AgeDetailsUiEvent.LoadingEvent)
            }

            else -> {}
        }
        val user = User.defaultUser

        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val response = resultWrapper.data as SaveAgeRatingsResponse
                mutableUiEvents.value = Event(AgeDetailsUiEvent.Success(response.toastMessage, response.icon))
            }

            else -> {}
        }

        when (resultWrapper) {
            is ResultWrapper.OnNetworkError -> {
                resultWrapper.error
                mutableUiEvents.value = Event(AgeDetailsUiEvent.Error(getStringFromHelper(R.string.network_error_message)))
            }

            else -> {}
        }

        when (resultWrapper) {
            is ResultWrapper.OnServerError -> {
                resultWrapper.errorBody
                resultWrapper.code
                val errorMessage = resultWrapper.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.message_something_went_wrong_err)
                mutableUiEvents.value = Event(AgeDetailsUiEvent.Error(errorMessage))
            }

            else -> {}
        }
        return resultWrapper
    }

    /**
     * Acts only on OnInit and OnSuccess, so a failed fetch leaves uiState as this method found it.
     */
    private fun handleFetchResponse(resultWrapper: ResultWrapper<*>): ResultWrapper<*> {
        when (resultWrapper) {
            is ResultWrapper.OnInit -> {
                uiState.value = UiState.Progress
            }

            else -> {}
        }
        val user = User.defaultUser

        when (resultWrapper) {
            is ResultWrapper.OnSuccess<*> -> {
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val response = resultWrapper.data as AgeRatingsResponse
                uiState.value = UiState.ContentWithData(response)
                // find takes the first item flagged selected, and with none the title falls back
                // to empty and the id to -1. For example, items {id 3, unselected} and {id 7,
                // selected} give ageId 7.
                val selectedAgeItem = response.ageList.find { it.isSelected }
                ageTitle = selectedAgeItem?.text ?: ""
                ageId = selectedAgeItem?.id ?: -1
                headerTitle = response.subTitle
                mutableTitlePair.value = Pair(headerTitle, ageTitle)
            }

            else -> {}
        }
        return resultWrapper
    }

    fun postAgeDetails() {
        // Logged before the request starts, so the event fires even when the save then fails.
        analyticsHelper.onAgeRatingUpdated(ageId.toString())


        makeApiCall(
            { apiService.saveAgeRatings(AgeRatingsRequest(ageId)) },
            false
        ) {
            handleSaveResponse(this)
        }
    }

    fun setSelectedAge(id: Int, ageTitle: String) {
        this.ageId = id
        this.ageTitle = ageTitle
        mutableTitlePair.value = Pair(headerTitle, ageTitle)
    }

    /**
     * init also runs this, and calling it again resets the selection to whatever the server marks
     * selected.
     */
    fun fetchAgeDetails() {
        makeApiCall(
            { apiService.getAgeRatings() }
        ) {
            handleFetchResponse(this)
        }
    }
}
