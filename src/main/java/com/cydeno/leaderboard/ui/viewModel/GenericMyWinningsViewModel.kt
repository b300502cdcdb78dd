/*
 * Loads a user's winnings for a time range and exposes them as LiveData. fetchMyWinningsData hands
 * the request to the base class's makeApiCall, and results pass through handleWinningsResult. That
 * method sets uiState to Progress on init and to Content on success, then publishes the data.
 */
package com.cydeno.leaderboard.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.leaderboard.remote.ApiService
import com.cydeno.leaderboard.ui.models.MyWinningsData

class GenericMyWinningsViewModel : BaseViewModel() {

    /**
     * Created on the first fetch, not when the view model is constructed.
     */
    private val apiService by lazy {
        MainApiModule.getApiService(ApiService::class.java)
    }

    private val winningsLiveData = MutableLiveData<MyWinningsData>()
    val winningsData: LiveData<MyWinningsData>
        get() = winningsLiveData

    fun fetchMyWinningsData(userId: String?, startTimestamp: String?, endTimestamp: String?) {
        makeApiCall(
            { apiService.getMyWinnings(userId, startTimestamp, endTimestamp) },
            body = { handleWinningsResult(it) }
        )
    }

    /**
     * Returns its input unchanged; results that are neither OnInit nor OnSuccess change no state
     * here.
     */
    private fun handleWinningsResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }

        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            // When the payload also carries a wallet breakup, it is copied onto the shared default
            // user before the winnings are published.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            val data = result.data as MyWinningsData
            uiState.value = UiState.Content
            winningsLiveData.value = data
        }
        return result
    }
}
