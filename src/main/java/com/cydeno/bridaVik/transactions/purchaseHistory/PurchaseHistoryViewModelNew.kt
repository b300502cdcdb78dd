/*
 * Loads paged purchase history from the API, once on construction and again on each refresh call,
 * and publishes results as one-shot events alongside a loading flag. A shared nextIndex cursor
 * drives paging: the first request sends 0, each success stores the server's next index, and -1
 * stops further requests. An empty first page becomes EmptyList; any other page becomes
 * HistoryList tagged with the index that was requested. Each success also copies any wallet
 * break-up onto the default user and switches the UI state to content.
 */
package com.cydeno.bridaVik.transactions.purchaseHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.ApiService

class PurchaseHistoryViewModelNew : BaseViewModel() {
    private val apiService by lazy { createApiService() }
    private val events = MutableLiveData<Event<PurchaseHistoryEvents>>()
    private val loading = MutableLiveData<Boolean>()
    private var nextIndex = 0
    init {
        fetchPurchaseHistory()
    }

    private fun createApiService(): ApiService =
        MainApiModule.getInstance().getApiService(ApiService::class.java)

    fun getEvents(): LiveData<Event<PurchaseHistoryEvents>> = events

    /**
     * Continues from the current cursor rather than restarting at zero, so after the last page it
     * does nothing.
     */
    fun refresh() {
        fetchPurchaseHistory()
    }

    fun getLoading(): LiveData<Boolean> = loading

    private fun fetchPurchaseHistory() {
        // A next index of -1 means there are no more pages to load
        if (nextIndex == -1) return
        loading.value = true
        makeApiCall({ apiService.myPurchaseHistory(nextIndex) }) {
            // The full progress state appears only while the first page loads; later pages rely on
            // the loading flag.
            if (this is ResultWrapper.OnInit && nextIndex == 0) {
                uiState.value = UiState.Progress
            }
            // Any finished result, success or failure, clears the loading flag.
            if (this !is ResultWrapper.OnInit) loading.value = false

            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = data as PurchaseHistoryResponseNew
                loading.value = false
                // Only an empty first page shows the empty state; an empty later page becomes a
                // HistoryList with no items.
                if (response.purchases.isEmpty() && nextIndex == 0) {
                    events.value =
                        Event(PurchaseHistoryEvents.EmptyList(response.noPurchase ?: createEmptyNoPurchase()))
                } else events.value =
                    Event(PurchaseHistoryEvents.HistoryList(response.purchases, nextIndex))
                // Updated after the event, so the event carries the requested index: requesting 0
                // with a server reply of 20 emits 0 and stores 20.
                nextIndex = response.nextIndex
                uiState.value = UiState.Content
            }
            this
        }
    }

    sealed class PurchaseHistoryEvents {
        class EmptyList(val noPurchase: NoPurchase) : PurchaseHistoryEvents()
        class HistoryList(val purchaseHistoryList: List<Purchase>, val nextIndex: Int) : PurchaseHistoryEvents()
    }
    /**
     * Placeholder used when the server's empty response has no noPurchase.
     */
    fun createEmptyNoPurchase(): NoPurchase = NoPurchase(
        icon = "https://assets.zoworld.app/assets/noTxnHistory.png",
        text = getStringFromHelper(R.string.e1)
    )
}
