/*
 * Loads paged transaction history for one wallet type and history page and hands it to the screen
 * as LiveData events. loadTransactions first looks for the current filter in a shared AppCache map
 * keyed by TransactionHistoryCacheKey, and calls the server only when that cache can't supply the
 * next page. Both paths go through processResponse, which updates header data, filter chips and
 * the cursor; server pages are then merged into the cache by cacheResponse. paginationCursor,
 * loadedCount, isFirstPage and selectedCategoryId are shared state that resetAndReload and
 * onFilterItemSelected reset before reloading.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.FilterAdapter.FilterItem
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.appCache.AppCache
import com.velvonix.tictokgame.data.model.VideoNudgeModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.models.PageName
import com.cydeno.bridaVik.common.models.TransactionHistoryPage
import com.cydeno.bridaVik.transactions.dailySettlementNew.TdsPendingInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class TransactionHistoryViewModelNew(savedStateHandle: SavedStateHandle) : BaseViewModel(), FilterAdapter.OnFilterItemClickListener {

    /**
     * Created on first use, inside requestTransactionPage.
     */
    private val apiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }
    /**
     * historyJob covers the cache lookup and apiCallJob the network call; starting either cancels
     * the previous job of the same kind.
     */
    private var historyJob: Job? = null
    private var apiCallJob: Job? = null

    /**
     * Initial filter from saved state, 0 when absent; onFilterItemSelected changes it.
     */
    private var categoryId: Int = savedStateHandle.get<Int>("category") ?: 0
    /**
     * Null until the first response is processed; it then gates filter clicks and the full-screen
     * progress state.
     */
    private var selectedCategoryId: Int? = null
    private val pageName: PageName = savedStateHandle.get<PageName>("PAGE_NAME") ?: PageName.WALLET_TRANSACTION
    private val isSuperstar: Boolean = pageName.walletType == UserWalletType.SUPERSTAR
    private val historyPage: TransactionHistoryPage = savedStateHandle.get<TransactionHistoryPage>("TRANSACTION_HISTORY_PAGE")?: TransactionHistoryPage.ALL_TRANSACTIONS
    private val walletType: UserWalletType = pageName.walletType

    /**
     * Transactions already emitted for the current filter; the cached path emits only the ones
     * past it.
     */
    private var loadedCount = 0
    /**
     * Page cursor sent to the server and taken from each response's nextPage; -1 means no more
     * pages and stops loadTransactions.
     */
    private var paginationCursor = 0
    /**
     * True until a response is processed; controls the header data and which loading indicator
     * OnInit shows.
     */
    private var isFirstPage = true

    private val eventsLiveData = MutableLiveData<Event<TransactionHistoryListEvents>>()
    private val nudgeLiveData = MutableLiveData<VideoNudgeModel>()
    private var filterItemsLiveData = MutableLiveData<List<FilterItem>>()
    private val pageLoadingLiveData = MutableLiveData<Boolean>()
    private val initialLoadingLiveData = MutableLiveData<Boolean>()
    private val uiDataLiveData = MutableLiveData<TransactionHistoryUIData>()

    /**
     * Header data for the screen; filterBottomItem falls back to FilterBottomItem.NoItem's id.
     */
    data class TransactionHistoryUIData(val tdsPendingInfo: TdsPendingInfo?, val bannerUrl : String? , val noticeText : String?, val filterBottomItem: Int)

    val events: LiveData<Event<TransactionHistoryListEvents>>
        get() = eventsLiveData

    val uiData: LiveData<TransactionHistoryUIData>
        get() = uiDataLiveData

    val filterItems: LiveData<List<FilterItem>>
        get() = filterItemsLiveData

    val nudgeData: LiveData<VideoNudgeModel>
        get() = nudgeLiveData

    val pageLoading: LiveData<Boolean>
        get() = pageLoadingLiveData

    val initialLoading: LiveData<Boolean>
        get() = initialLoadingLiveData

    /**
     * Drops the whole shared entry, so every filter, wallet type and page is cleared, not only the
     * current key.
     */
    fun clearFilterCache() {
        AppCache.instance.removeEntry("FILTER_SPECIFIC_DATA")
    }

    /**
     * Kotlin runs initializers in declaration order, so the fields above are set before this first
     * load.
     */
    init {
        loadTransactions()
    }

    fun loadTransactions() {
        // Nothing left to load once the server has reported -1.
        if (paginationCursor == -1) return

        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            // The same cache key string is read here and written by cacheResponse.
            val cachedData = AppCache.instance.get<HashMap<TransactionHistoryCacheKey, TransactionHistoryNewResponse>>(
                "FILTER_SPECIFIC_DATA"
            )
            
            // selectedCategoryId is null before the first response, so the key falls back to
            // categoryId.
            val cacheKey = TransactionHistoryCacheKey(
                filterId = selectedCategoryId ?: categoryId,
                userWalletType = walletType,
                transactionHistoryPage = historyPage
            )
            
            val fullResponse = cachedData?.get(cacheKey)

            // Uses the cache when it holds every page (nextPage -1) or pages beyond the cursor;
            // e.g. a cached nextPage of 3 with cursor 0 after a filter switch serves the cache,
            // and processResponse then sets the cursor to 3, so the next load fetches page 3 from
            // the server.
            if (fullResponse != null && (fullResponse.nextPage == -1 || paginationCursor < fullResponse.nextPage)) {
                processResponse(fullResponse) {
                    // Emit only the cached transactions that have not been shown yet
                    eventsLiveData.value = Event(
                        TransactionHistoryListEvents.HistoryList(fullResponse.walletTransactions.subList(loadedCount, fullResponse.walletTransactions.size), paginationCursor)
                    )
                    // Every cached transaction has now been emitted, so the next cached emit
                    // starts after them.
                    loadedCount = fullResponse.walletTransactions.size
                }
            } else {
                fetchTransactionPage()
            }
        }
    }

    /**
     * Goes through loadTransactions, so cached pages are used when present.
     */
    fun reload() {
        loadTransactions() // Use cached data if available
    }

    /**
     * Resets pagination and empties the cache, so the next load comes from the server.
     */
    fun resetAndReload() {
        paginationCursor = 0
        loadedCount = 0
        isFirstPage = true
        clearFilterCache()  // Clear old cached data
        loadTransactions()  // Fetch fresh data from server
    }

    /**
     * HistoryList carries new rows and the cursor they were loaded with; EmptyList is sent only
     * when the first page has no rows.
     */
    sealed class TransactionHistoryListEvents {
        class HistoryList(val transactionHistoryList: List<WalletTransaction>, val position: Int) : TransactionHistoryListEvents()
        class EmptyList(val noHistory: NoTransactionData) : TransactionHistoryListEvents()
    }

    /**
     * showLoading is false because handleApiResult drives its own loading indicators from OnInit.
     */
    private fun fetchTransactionPage() {
        apiCallJob?.cancel()
        apiCallJob = makeApiCall(
            apiCall = { requestTransactionPage() },
            showLoading = false
        ) { handleApiResult(this) }
    }

    private suspend fun requestTransactionPage(): Response<TransactionHistoryNewResponse> {
        // Call-log pages use a different endpoint; both take cursor, filter id and wallet type.
        return if (historyPage == TransactionHistoryPage.BUDDY_HOST_CALLS)
            apiService.getCallLogs(
                paginationCursor, selectedCategoryId ?: categoryId, walletType.type
            )
        else
            apiService.getTicketsTransactions(
                paginationCursor, selectedCategoryId ?: categoryId, walletType.type
            )
    }

    /**
     * Maps each stage of the call to UI state and returns the result unchanged.
     */
    private fun handleApiResult(result: ResultWrapper<*>): ResultWrapper<*> {
        val user = User.defaultUser
        when (result) {
            is ResultWrapper.OnInit -> {
                // Full-screen progress only for the very first load; after a filter switch or
                // reset, the initial indicator shows; otherwise the page indicator shows.
                if (selectedCategoryId == null && paginationCursor == 0) {
                    uiState.value = UiState.Progress
                } else if (isFirstPage) {
                    initialLoadingLiveData.value = true
                } else
                    pageLoadingLiveData.value = true
            }
            is ResultWrapper.OnSuccess<*> -> {
                // Responses that carry a wallet breakdown also update the default user.
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val response = result.data as TransactionHistoryNewResponse
                processResponse(response) {
                    appendHistoryList(response)
                }
                // Cached after processResponse, so the key uses the selectedCategoryId that call
                // may have just set.
                cacheResponse(response)
            }
            is ResultWrapper.OnNetworkError -> {
                // Both indicators are cleared before the error state replaces the content.
                pageLoadingLiveData.value = false
                initialLoadingLiveData.value = false
                uiState.value =
                    UiState.NetworkError(retryAction = ::retryAfterNetworkError)
            }
            is ResultWrapper.OnServerError -> {
                pageLoadingLiveData.value = false
                initialLoadingLiveData.value = false
                uiState.value = UiState.ServerError(
                    message = result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.something_went_wrong),
                    retryAction = ::retryAfterServerError
                )
            }
            else -> {}
        }
        return result
    }

    /**
     * Retries fetch with the unchanged cursor, since the cursor only advances after a success.
     */
    private fun retryAfterNetworkError() {
        fetchTransactionPage()
    }

    private fun retryAfterServerError() {
        fetchTransactionPage()
    }

    /**
     * Shared by the cached and server paths; function emits the rows and runs only when the
     * response isn't an empty first page.
     */
    private fun processResponse(response: TransactionHistoryNewResponse, function: () -> Unit) {
        var validResponse = true
        initialLoadingLiveData.value = false
        pageLoadingLiveData.value = false

        // Customer-support pages never receive header data.
        if (pageName !in listOf(PageName.CS_FROM_TRANSACTION, PageName.CS_FROM_SUPERSTAR_TRANSACTION)) {
            if (isFirstPage){
                val categoryInfo = response.categoryInfo
                uiDataLiveData.value = TransactionHistoryUIData(
                    response.tdsInfo,
                    categoryInfo.bannerUrl,
                    categoryInfo.noticeText,
                    categoryInfo.filterBottomItem ?: FilterBottomItem.NoItem.bottomItemId
                )
            }
        }
        isFirstPage = false
        // Only the first processed response builds the filter chips and the nudge;
        // selectedCategoryId is then fixed to categoryId.
        if (selectedCategoryId == null) {
            filterItemsLiveData.value = mapFilterItems(response.categories)
            selectedCategoryId = categoryId

            if (response.videoNudgeModel != null){
                nudgeLiveData.value = response.videoNudgeModel
            }
        }

        // An empty list at cursor 0 means the filter has no history; the server's placeholder is
        // used, or a default image and text.
        if (response.walletTransactions.isEmpty() && paginationCursor == 0) {
            eventsLiveData.value = Event(TransactionHistoryListEvents.EmptyList(
                response.noTransactionData ?: NoTransactionData("https://assets.example/assets/noTxnHistory.png", getStringFromHelper(com.velvonix.tictokgame.core.R.string.no_transaction_history))))
            validResponse = false
        }
        if (validResponse) function()
        // Set after function, so HistoryList carries the cursor the page was requested with.
        paginationCursor = response.nextPage
        // Content is set even for an empty first page, with EmptyList telling the screen what to
        // show.
        uiState.value = UiState.Content
    }

    private fun appendHistoryList(response: TransactionHistoryNewResponse) {
        // Keeps loadedCount in step with what the screen has received, for the cached path to
        // continue from.
        loadedCount += response.walletTransactions.size
        eventsLiveData.value = Event(TransactionHistoryListEvents.HistoryList(response.walletTransactions, paginationCursor))
    }

    private fun mapFilterItems(serverResultList: List<Filter>): List<FilterItem>{
        // isSelected compares against categoryId, so the current filter's chip starts selected.
        return serverResultList.map { data ->
            FilterItem(
                displayName = data.name,
                id = data.id,
                isSelected = data.id == categoryId,
                drawableStartUrl = data.iconUrl
            )
        }
    }


    override fun onFilterItemSelected(item: FilterItem) {

        // The analytics event is posted even when the tap is ignored below.
        val bundle = bundleOf(
            "Tag_Position" to item.id,
            "is_superstar" to isSuperstar.toString(),
            "type" to pageName.walletType.name
        )

        EventX.post(AnalyticsEvent("Txn_History_Transactions_Tag_Clicked", bundle))

        // Taps are ignored before the first response and when the selected filter is tapped again.
        if (selectedCategoryId == null || item.id == selectedCategoryId) return
        categoryId = item.id
        selectedCategoryId = item.id
        // Pagination restarts for the new filter; loadTransactions may serve it from the cache.
        paginationCursor = 0
        loadedCount = 0
        isFirstPage = true
        loadTransactions() // Load transactions for new category (uses cache if available)
    }

    /**
     * Merges a server page into the shared cache under the current key; e.g. a cached response
     * with nextPage 2 and 20 rows plus a new page of 20 rows with nextPage 3 is stored as 40 rows
     * with nextPage 3.
     */
    private fun cacheResponse(response: TransactionHistoryNewResponse) {
        val cacheData: HashMap<TransactionHistoryCacheKey, TransactionHistoryNewResponse>? =
            AppCache.instance.get("FILTER_SPECIFIC_DATA")
        
        val cacheKey = TransactionHistoryCacheKey(
                filterId = selectedCategoryId ?: categoryId,
                userWalletType = walletType,
                transactionHistoryPage = historyPage
            )
        
        if (cacheData != null) {
            val existingResponse = cacheData[cacheKey]
            if (existingResponse != null) {
                // If new page is added, append the transactions
                if (existingResponse.nextPage != response.nextPage) {
                    // The cached list is extended in place and then wrapped in a copy of the
                    // newest response, so nextPage and header data come from the latest page.
                    val appendedTransactions = existingResponse.walletTransactions
                    appendedTransactions.addAll(response.walletTransactions)
                    cacheData[cacheKey] = response.copy(walletTransactions = appendedTransactions)
                } else {
                    cacheData[cacheKey] = response
                }
            } else {
                cacheData[cacheKey] = response
            }
            // Stored back under the same cache key string that loadTransactions reads.
            AppCache.instance.put(
                "FILTER_SPECIFIC_DATA",
                cacheData
            )
        } else {
            val newCacheData = hashMapOf(cacheKey to response)
            AppCache.instance.put(
                "FILTER_SPECIFIC_DATA",
                newCacheData
            )
        }
    }

}
