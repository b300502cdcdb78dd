/*
 * Loads the transaction-history tab setup for one page as soon as the view model is built, and
 * publishes the result through three LiveData streams. Construction runs fetchData, which suspends
 * on a repository callback and then sets the full tab data. It also publishes the tab list, but
 * only for a single tab. When no tabs arrive or the load throws, it fires a one-shot empty event.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.resumeOrTrack
import com.cydeno.bridaVik.common.models.PageName
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class NewMainTransactionViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val repo = NewMainTransactionRepo()



    private val transactionTabsData = MutableLiveData<TransactionTabsData>()
    private val tabsList = MutableLiveData<ArrayList<TabsData>>()
    private val tabsListLiveData: LiveData<ArrayList<TabsData>> = tabsList


    /**
     * Read from the saved-state key "PAGE_NAME" and falls back to WALLET_TRANSACTION when nothing
     * is stored there.
     */
    private val pageName: PageName = savedStateHandle["PAGE_NAME"] ?: PageName.WALLET_TRANSACTION

    private val emptyEvent = MutableLiveData<Event<Unit>>()
    private val emptyEventLiveData: LiveData<Event<Unit>> = emptyEvent

    init {
        fetchData()

    }

    private fun fetchData() {
        viewModelScope.launch {
            try {
                val tabsData = getTransactionHistoryTabsData(pageName)
                transactionTabsData.value = tabsData
                val tabs = tabsData.tabs
                // The tab list is only published when there is exactly one tab
                if (tabs != null && tabs.isNotEmpty() && tabs.size==1) {
                    tabsList.value=tabs
                }
                // Any non-empty list ends here, so the empty event fires only for a null or empty
                // list; for example three tabs set the tab data, skip tabsList and send no event.
                if (tabsData.tabs?.isNotEmpty() == true) {
                    return@launch
                }
                emptyEvent.value = Event(Unit)
            } catch (ex: Exception) {
                // On any exception, observers get a default-constructed TransactionTabsData
                // together with the empty event, so the screen still gets both signals.
                transactionTabsData.value=TransactionTabsData()
                emptyEvent.value = Event(Unit)
            }
        }
    }



    /**
     * Turns the callback-style repository call into a suspend call: the repository gets the shared
     * uiState and the continuation, and its response callback resumes this function.
     */
    private suspend fun getTransactionHistoryTabsData(
        pageName: PageName,
    ): TransactionTabsData = suspendCancellableCoroutine { cancellableContinuation ->
        viewModelScope.launch {
            repo.getTabsData(
                uiState = this@NewMainTransactionViewModel.uiState,
                continuation = cancellableContinuation,
                pageName = pageName.pageName,
            ) { response ->
                cancellableContinuation.resumeOrTrack(response)
            }
        }
    }



    /**
     * Hands out the backing MutableLiveData typed as read-only LiveData.
     */
    fun getTransactionTabsData(): LiveData<TransactionTabsData> {
        return transactionTabsData
    }

    fun getEvent(): LiveData<Event<Unit>> {
        return emptyEventLiveData
    }

    fun getTabsList(): LiveData<ArrayList<TabsData>> {
        return tabsListLiveData
    }



}
