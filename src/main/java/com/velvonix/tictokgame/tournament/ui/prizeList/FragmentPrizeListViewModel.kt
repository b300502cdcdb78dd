/*
 * Fetches one tournament's prize list for a player count and publishes it in prizeListData, with
 * loading and uiState tracking the request. The first load starts from init with the larger of the
 * two constructor counts; later loads come from the fragment's seek bar. handleResult maps each
 * ResultWrapper from makeApiCall. Success publishes the response, and server or network errors
 * show an error whose retry reloads selectedCount.
 */
package com.velvonix.tictokgame.tournament.ui.prizeList

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.tournament.model.PrizeListNewResponse
import com.velvonix.tictokgame.tournament.network.ApiService
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ErrorHandler
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.notifyLiveData
import com.velvonix.tictokgame.utils.setValueAndReturn
import com.velvonix.tictokgame.network.R

class FragmentPrizeListViewModel(
    private val tournamentID: String,
    private val minPlayers: Int,
    private val maxPlayers: Int
) :
    BaseViewModel() {

    /**
     * Starts true because init begins a load at once.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setValueAndReturn(true)
    private val apiService: ApiService by lazy {
        createApiService()
    }

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(
            ApiService::class.java
        )
    }

    /**
     * Retries use this value. Before the first seek-bar release it is the default count of the
     * first load.
     */
    var selectedCount = maxOf(maxPlayers, minPlayers)
    /**
     * Starts with an empty PrizeListNewResponse, so observers get one value before any response
     * arrives; the fragment counts it as its first bind.
     */
    val prizeListData: MutableLiveData<PrizeListNewResponse> =
        MutableLiveData<PrizeListNewResponse>()
            .setValueAndReturn(PrizeListNewResponse())


    init {
        loadPrizeList()
        uiState.value = UiState.Progress
    }

    private fun handleResult(value: ResultWrapper<*>): ResultWrapper<*> {
        val user = User.defaultUser
        if (value is ResultWrapper.OnSuccess<*>) {
            if (value.data is WalletBreakUpInterface) {
                user.walletBreakUp = (value.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val prizeResponse = value.data as PrizeListNewResponse
            uiState.value = UiState.Content
            prizeListData.value = prizeResponse
            loading.value = false
            prizeListData.notifyLiveData()
        }
        if (value is ResultWrapper.OnServerError) {
            val errorBody = value.errorBody
            val code = value.code
            // Falls back to the resource string when the server sent no message.
            val message = value.errorMessage ?: getStringFromHelper(R.string.j)
            loading.value = false
            showNetworkError(message) { onRetryServerError() }
        }
        if (value is ResultWrapper.OnNetworkError) {
            val error = value.error
            loading.value = false
            showNetworkError(ErrorHandler.instance.parseErrorMessage(error)) { onRetryNetworkError() }
        }
        return value
    }

    /**
     * Retries reload with selectedCount, so after a seek-bar release they ask again for that
     * count, not the first one.
     */
    private fun onRetryServerError() {
        loadPrizeList(selectedCount)
    }

    private fun onRetryNetworkError() {
        loadPrizeList(selectedCount)
    }

    /**
     * tournamentID must parse as an Int; toInt throws NumberFormatException for any other string.
     * Example: minPlayers 0 and maxPlayers 10 give a default count of 10.
     */
    fun loadPrizeList(playerCount: Int = maxOf(maxPlayers, minPlayers)) {
        makeApiCall({
            apiService.getPrizeList(
                tournamentID.toInt(),
                playerCount
            )
        }) {
            handleResult(this)
        }
    }


}
