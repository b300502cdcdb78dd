/*
 * Sends the join-contest request and turns each ResultWrapper state into LiveData that
 * FantasyPaymentFragment observes. joinContest runs the call through the base class's makeApiCall
 * with loading shown, and routes results to handleResult. A success first updates the user's
 * wallet breakup when the response carries one, then publishes the response on joinContestResult.
 * Network and server errors post a toast and a dismiss event instead.
 */
package com.cydeno.fantasyleague.paymentPopUp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.fantasyleague.network.ApiService

class FantasyPaymentViewModel : BaseViewModel() {

    /**
     * Created on the first joinContest call.
     */
    private val apiService: ApiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }

    private val _joinContestResult = MutableLiveData<JoinContestResponseModel>()
    /**
     * Wrapped in Event and observed by the fragment through EventObserver; set only on network or
     * server errors.
     */
    private val _dismissEvent = MutableLiveData<Event<Boolean>>()

    val dismissEvent: LiveData<Event<Boolean>>
        get() = _dismissEvent

    val joinContestResult: LiveData<JoinContestResponseModel>
        get() = _joinContestResult

    fun joinContest(joinContestRequestModel: JoinContestRequestModel) {
        makeApiCall(
            apiCall = { apiService.joinContest(joinContestRequestModel) },
            showLoading = true
        ) {
            handleResult(it)
        }
    }

    /**
     * The checks are independent ifs, each matching one wrapper type, and the wrapper is returned
     * unchanged to makeApiCall. A success payload that is not a JoinContestResponseModel throws at
     * the cast.
     */
    private fun handleResult(it: ResultWrapper<*>): ResultWrapper<*> {
        if (it is ResultWrapper.OnInit) {
            this.uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        if (it is ResultWrapper.OnSuccess<*>) {
            // When the payload implements WalletBreakUpInterface, the shared default user's wallet
            // breakup is updated before the response is published.
            if (it.data is WalletBreakUpInterface) {
                user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val responseModel = it.data as JoinContestResponseModel
            _joinContestResult.value = responseModel
        }
        if (it is ResultWrapper.OnNetworkError) {
            val errorBody = it.error
            uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.S1))
            _dismissEvent.value = Event(true)
        }
        if (it is ResultWrapper.OnServerError) {
            val errorBody = it.errorBody
            val statusCode = it.code
            // A null server message falls back to a generic network string.
            val errorResponse = it.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)

            uiEvents.value = UiEvent.Toast(errorResponse.orDefault(getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)))
            _dismissEvent.value = Event(true)
        }
        return it
    }
}
