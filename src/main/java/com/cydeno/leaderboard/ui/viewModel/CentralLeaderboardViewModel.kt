/*
 * Loads the central leaderboard page for one tab and publishes it through LiveData. The request
 * starts when the view model is created. The request result passes through one handler: init moves
 * uiState to Progress, and success updates the user's wallet, fills in each tab's empty-screen
 * message, then shows Content and posts the response.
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
import com.cydeno.leaderboard.ui.models.CentralLeaderboardApiResponse

class CentralLeaderboardViewModel(private val selectedTabId: String) : BaseViewModel() {

    /**
     * The service is created on first use, which is the first request.
     */
    private val apiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }

    init {
        // The fetch starts during construction and uses the tab id passed to the constructor, so
        // there is no separate load call.
        getCentralLeaderboardsData()
    }

    private val responseLiveData = MutableLiveData<CentralLeaderboardApiResponse>()

    fun getResponseLiveData(): LiveData<CentralLeaderboardApiResponse> {
        return responseLiveData
    }

    private fun getCentralLeaderboardsData() {
        // makeApiCall runs the request and invokes this handler with the result as its receiver.
        // The handler returns that same result at the end.
        makeApiCall({ apiService.getCentralPage(selectedTabId) }) {
            when (this) {
                is ResultWrapper.OnInit -> {
                    uiState.setValue(UiState.Progress)
                }
                else -> {}
            }

            // The wallet update applies to the shared default user, not to a user held by this
            // view model.
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    // Any success payload that implements WalletBreakUpInterface refreshes the
                    // user's wallet breakup, and this happens before the response is shown.
                    if (this.data is WalletBreakUpInterface)
                        user.walletBreakUp =
                            (this.data as WalletBreakUpInterface).getWalletBreakUp()
                    // A payload of another type makes this cast throw a ClassCastException.
                    val responseData = (this.data as CentralLeaderboardApiResponse)

                    // every tab shows the response's empty-screen message
                    responseData.tabList.forEach {
                        it.emptyScreenMessage = responseData.emptyScreenMessage
                    }


                    // Content is set before the data is posted. Results other than init and
                    // success leave both uiState and the response unchanged.
                    uiState.setValue(UiState.Content)
                    responseLiveData.setValue(responseData)
                }
                else -> {}
            }

            this
        }

    }
}
