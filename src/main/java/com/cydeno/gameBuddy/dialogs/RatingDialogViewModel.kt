/*
 * Keeps the rating the user picks in a dialog, sends it to the server with the call id read from
 * saved state, and reports the outcome as an event. The dialog data comes from the
 * SavedStateHandle under RATING_DIALOG_DATA. submitRating launches on the scope from BaseUI and
 * calls submitFeedback through callServerApi. It then maps the ResultWrapper case to a
 * RatingSubmittedStatus and posts it on status. On success it also copies a wallet breakdown onto
 * the default user when the response provides one.
 */
package com.cydeno.gameBuddy.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.data.GameBuddyApiService
import com.cydeno.gameBuddy.data.model.CallFeedbackData
import com.cydeno.gameBuddy.data.model.RatingDialogModel
import kotlinx.coroutines.launch

internal class RatingDialogViewModel(private val savedStateHandle: SavedStateHandle):BaseViewModel() {
    private val apiService: GameBuddyApiService = MainApiModule.instance.getApiService(GameBuddyApiService::class.java)
    /**
     * Null when nothing was saved under this key, and then the call id below falls back to an
     * empty string.
     */
    private val dialogData = savedStateHandle.get<RatingDialogModel?>("RATING_DIALOG_DATA")
    /**
     * Sent as the callId of the feedback; it is an empty string when the dialog data or its callid
     * is null.
     */
    private val feedback = dialogData?.callid ?: ""
    /**
     * Starts at the default_rating integer resource. It is public and mutable, so submitRating
     * sends whatever value it holds when called.
     */
    var rating = BaseUI.instance.getApplication().resources.getInteger(R.integer.default_rating)
    /**
     * Only this class posts statuses, and outside code observes them through the read-only status.
     * Each outcome is wrapped in a new Event.
     */
    private val mutableStatus = MutableLiveData<Event<RatingSubmittedStatus>>()
    val status: LiveData<Event<RatingSubmittedStatus>> = mutableStatus

    fun submitRating() {
        BaseUI.instance.getScope().launch {
            val resultWrapper =
                callServerApi { apiService.submitFeedback(CallFeedbackData(userFeedback = null, rating = rating, callId = feedback)) }
            val loggedInUser = User.defaultUser
            // Kept so the current status can be compared by reference after the when below.
            val previousStatus = mutableStatus.value
            when (resultWrapper) {
                is ResultWrapper.OnSuccess -> {
                    // Only responses that implement WalletBreakUpInterface update the default
                    // user's wallet breakdown; other responses leave it unchanged.
                    if (resultWrapper.data is WalletBreakUpInterface) {
                        with(resultWrapper.data as WalletBreakUpInterface) {
                            loggedInUser.walletBreakUp = this.getWalletBreakUp()
                        }
                    }
                    val model = resultWrapper.data as EmptyResponseModel
                    // Setting value on LiveData must happen on the main thread, so these
                    // assignments rely on the launched scope running there.
                    mutableStatus.value = Event(RatingSubmittedStatus.SubmittedSuccessfully)
                }
                is ResultWrapper.OnNetworkError -> {
                    val error = resultWrapper.error
                    // A network failure always shows the network_error string; the error object
                    // itself is not shown.
                    mutableStatus.value = Event(
                        RatingSubmittedStatus.SubmitFailed(
                            getStringFromHelper(com.velvonix.tictokgame.network.R.string.network_error)
                        )
                    )
                }
                is ResultWrapper.OnServerError -> {
                    val code = resultWrapper.code
                    val errorBody = resultWrapper.errorBody
                    // The server's own message is preferred. For example, a null errorMessage with
                    // code 500 shows the server_error string instead.
                    val errorMessage = resultWrapper.errorMessage
                        ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.server_error)
                    mutableStatus.value = Event(
                        RatingSubmittedStatus.SubmitFailed(
                            errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.core.R.string.something_went_wrong)
                        )
                    )
                }
                else -> {}
            }
            // Any failure that posted no status above ends with the generic error message
            if (mutableStatus.value === previousStatus) when (resultWrapper) {
                is ResultWrapper.OnServerError -> mutableStatus.value = Event(
                    RatingSubmittedStatus.SubmitFailed(
                        getStringFromHelper(com.velvonix.tictokgame.core.R.string.something_went_wrong)
                    )
                )
                is ResultWrapper.OnNetworkError -> mutableStatus.value = Event(
                    RatingSubmittedStatus.SubmitFailed(
                        getStringFromHelper(com.velvonix.tictokgame.core.R.string.something_went_wrong)
                    )
                )
                else -> {}
            }
        }
    }
}
