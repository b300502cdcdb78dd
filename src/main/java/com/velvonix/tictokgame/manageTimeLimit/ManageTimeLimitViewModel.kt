/*
 * Loads time-limit options from the API as soon as the view model is built and exposes them as
 * LiveData, then sends the user's chosen option back. submitTimeLimit depends on that load: it
 * reads the key of the first form component from the loaded options, takes the answer under that
 * key as an integer, posts an analytics event and sends the number as optionId. Both calls go
 * through makeApiCall, and their handlers show progress on OnInit and copy any wallet breakup in a
 * success payload onto the default user. A successful submit resets the toast timestamp, stores
 * the chosen value in SharedPref and emits a SubmittedSuccessfully event.
 */
package com.velvonix.tictokgame.manageTimeLimit

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.ManageTimeLimitApiResponse
import com.velvonix.tictokgame.model.SubmitUserTimeLimitRequestBody
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class ManageTimeLimitViewModel : BaseViewModel() {

    /**
     * Written only by handleTimeLimitResult on success; submitTimeLimit reads its current value to
     * find the form's key, so it must be loaded first.
     */
    private val _timeLimitOptions: MutableLiveData<ManageTimeLimitApiResponse> = MutableLiveData()
    val timeLimitOptions: LiveData<ManageTimeLimitApiResponse> get() = _timeLimitOptions
    private val apiService: ApiService = ApiModule.provideApiService()

    /**
     * Set only after a successful submission, with a fresh Event each time.
     */
    private val _submitEvent: MutableLiveData<Event<SubmittedSuccessfully>> = MutableLiveData()
    val submitEvent: LiveData<Event<SubmittedSuccessfully>> get() = _submitEvent

    /**
     * Starting the load at construction means options are usually present before the user can
     * submit.
     */
    init {
        getTimeLimitOptionsData()
    }

    fun getTimeLimitOptionsData() {
        makeApiCall(
            apiCall = { apiService.getManageTimeLimit() },
        ) {
            handleTimeLimitResult(this)
        }
    }

    fun submitTimeLimit(submittedData: UserFilledFormData) {
        val timeLimit = _timeLimitOptions.value
        val components = timeLimit?.formData?.components
        // Returns without sending anything while the options are still null or the form has no
        // components.
        if (components.isNullOrEmpty()) return

        // The form hands each answer as its option's value text. A missing answer, or one that is
        // not a number, leaves this null. In that case no analytics event is posted and no request
        // is sent.
        val selectedTimeLimit: Int? =
            submittedData.userFilledData?.get(
                _timeLimitOptions.value?.formData?.components?.get(0)?.key
            )?.toString()?.toIntOrNull()
        // For example, an answer of 30 posts Time_Limit_Submit with 30 as its parameter and sends
        // optionId 30, while an answer of abc sends nothing.
        selectedTimeLimit?.let { selected ->
            val bundle = bundleOf("Time_Limit_Selected_Option" to selected)
            EventX.post(
                AnalyticsEvent(
                    event = "Time_Limit_Submit",
                    params = bundle
                )
            )

            // Create request body
            val submitUserTimeLimitRequestBody =
                SubmitUserTimeLimitRequestBody(optionId = selected)

            makeApiCall(
                apiCall = { apiService.submitTimeLimits(submitUserTimeLimitRequestBody) },
            ) {
                // The callback's receiver is the current ResultWrapper state, passed on with the
                // selected number so success can store it.
                handleSubmitResult(selected, this)
            }
        }
    }

    /**
     * Returns apiResult unchanged; states other than OnInit and OnSuccess are ignored.
     */
    private fun handleSubmitResult(
        timeLimitSeconds: Int,
        apiResult:ResultWrapper<*>
    ): ResultWrapper<*> {
        when (apiResult) {
            is ResultWrapper.OnInit -> {
                uiState.value = UiState.Progress
            }

            is ResultWrapper.OnSuccess<*> -> {
                val user = User.defaultUser
                // The is check smart-casts data, so getWalletBreakUp can be called without a cast.
                if (apiResult.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (apiResult.data).getWalletBreakUp()
                }
                // Reset the toast timestamp and store the selected limit
                val submitResponse = apiResult.data as Unit
                // timeSpentLimit receives the same number that was sent as optionId.
                SharedPref.instance.apply {
                    lastTimeSpentLimitToastShownTimestamp = 0L
                    timeSpentLimit = timeLimitSeconds
                }
                _submitEvent.value = Event(SubmittedSuccessfully())
            }

            else -> {}
        }
        return apiResult
    }

    private fun handleTimeLimitResult(apiResult:ResultWrapper<*>): ResultWrapper<*> {
        when (apiResult) {
            is ResultWrapper.OnInit -> {
                uiState.value = UiState.Progress
            }

            is ResultWrapper.OnSuccess<*> -> {
                val user = User.defaultUser
                if (apiResult.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (apiResult.data).getWalletBreakUp()
                }
                // The success payload must be a ManageTimeLimitApiResponse, or this cast throws
                // ClassCastException.
                val data = apiResult.data as ManageTimeLimitApiResponse
                uiState.value = UiState.ContentWithData(data)
                // uiState and timeLimitOptions receive the same response object, so the screen and
                // submitTimeLimit see identical form data.
                _timeLimitOptions.value = data
            }

            else -> {}
        }
        return apiResult
    }
}
