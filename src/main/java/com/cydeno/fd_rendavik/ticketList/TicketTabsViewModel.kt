/*
 * Fetches the dispute-history tab list from the API and publishes it through LiveData for the
 * ticket screen. The result callback sets the shared progress or content state and stores any
 * wallet breakdown on the default user.
 */
package com.cydeno.fd_rendavik.ticketList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.cydeno.disputehistory.models.DisputeHistoryTabItem
import com.cydeno.disputehistory.models.DisputeHistoryTabsResponse
import com.cydeno.rendavik.remote.ApiService

class TicketTabsViewModel : BaseViewModel() {
    private val apiService: ApiService =
        MainApiModule.getApiService(ApiService::class.java)

    private val _tabs = MutableLiveData<List<DisputeHistoryTabItem>>()
    val tabs: LiveData<List<DisputeHistoryTabItem>> = _tabs

    fun fetchTabs() {
        // The body callback marks the init result as Progress. On success it copies any wallet
        // breakdown, sets Content and publishes the tabs. Any other result leaves the state and
        // the tabs untouched, and every result is passed through unchanged.
        makeApiCall(
            apiCall = { apiService.getDisputeHistoryTabs() },
            body = { result ->
                if (result is ResultWrapper.OnInit) {
                    uiState.value = UiState.Progress
                }
                val user = User.defaultUser
                if (result is ResultWrapper.OnSuccess<*>) {
                    val response = result.data
                    if (response is WalletBreakUpInterface) {
                        user.walletBreakUp = response.getWalletBreakUp()
                    }
                    // A success payload of any other type throws ClassCastException here, before
                    // Content is set or the tabs are published.
                    response as DisputeHistoryTabsResponse
                    uiState.value = UiState.Content
                    // A null list from the response is published as is; the fragment's observer
                    // then receives it.
                    _tabs.value = response.tabs
                }
                result
            }
        )
    }
}
