/*
 * Loads daily settlements page by page from the API and exposes them to the screen as one-shot
 * events plus loading flags. Construction starts the first fetch, and refresh, resetAndFetch and
 * filter selection all go through fetchSettlements. That method cancels any running request and
 * routes each result state through handleResult. handleResult shares nextPage, isFirstLoad and
 * selectedTagId with those callers: it picks which loading indicator to show, publishes the filter
 * categories once, and emits either a list event or an empty-state event. It then stores the
 * server's next page for the following call, while errors show a retryable UI state that repeats
 * the same request.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.transactions.transactionHistoryNew.Filter
import com.cydeno.bridaVik.transactions.transactionHistoryNew.NoTransactionData
import kotlinx.coroutines.Job

class DailySettlementViewModel : BaseViewModel(), FilterAdapter.OnFilterItemClickListener {
    /**
     * Holds the latest request so that the next fetch can cancel it before starting.
     */
    var currentJob: Job? = null

    private val _events: MutableLiveData<Event<DailySettlementEvents>> = MutableLiveData()

    private val apiService: ApiService = MainApiModule.getApiService(ApiService::class.java)

    val events: LiveData<Event<DailySettlementEvents>>
        get() = _events

    val filterLoading: LiveData<Boolean>
        get() = isFilterLoading

    /**
     * Page to request next: it starts at 0, each successful response replaces it, and a value of
     * -1 blocks further fetches.
     */
    private var nextPage: Int
    /**
     * True until the next successful response after construction, a reset or a tag change. It
     * selects the filter indicator over the page indicator and is cleared only on success.
     */
    private var isFirstLoad: Boolean
    private val isPageLoading: MutableLiveData<Boolean>
    private val isFilterLoading: MutableLiveData<Boolean>
    private var _filters = MutableLiveData<List<Filter>>()
    val filters: LiveData<List<Filter>>
        get() = _filters

    val pageLoading: LiveData<Boolean>
        get() = isPageLoading

    // Stays null until the first response has delivered the filter categories
    private var selectedTagId: Int?
    init {
        nextPage = 0
        isPageLoading = MutableLiveData()
        isFilterLoading = MutableLiveData()
        selectedTagId = null
        isFirstLoad = true
        // A request is already in flight when the view model is created; with a null tag and page
        // 0, handleResult treats it as the full-screen progress case.
        fetchSettlements()
    }

    /**
     * Fetches whatever page nextPage holds without resetting, so it loads the following page, or
     * does nothing once nextPage is -1.
     */
    fun refresh() {
        fetchSettlements()
    }

    /**
     * Restarting at page 0 also clears a -1 stop, and the current tag is kept.
     */
    fun resetAndFetch() {
        nextPage = 0
        isFirstLoad = true
        fetchSettlements()
    }

    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {
        EventX.post(
            AnalyticsEvent(
                "SS_Txn_History_DailySet_Tag_Clicked",
                bundleOf(
                    "Tag_Position" to item.id
                )
            )
        )
        // Taps are ignored until the first success has set selectedTagId, and tapping the tag that
        // is already selected does not refetch; the analytics event above is posted in every case.
        if (selectedTagId != null) {
            if (item.id != selectedTagId) {
                selectedTagId = item.id
                nextPage = 0
                isFirstLoad = true
                fetchSettlements()
            }
        }
    }

    fun fetchSettlements() {
        if (nextPage == -1) return
        // Cancelling first keeps a stale response from an earlier page or tag from reaching
        // handleResult after a newer request.
        currentJob?.cancel()
        currentJob = makeApiCall(
            {
                apiService.getSuperstarSettlement(
                    nextPage,
                    selectedTagId ?: 0
                )
            }
        ) {
            handleResult(this)
        }
    }

    private fun handleResult(
        result: ResultWrapper<DailySettlementNewResponse>
    ): ResultWrapper<DailySettlementNewResponse> {
        if (result is ResultWrapper.OnInit) {
            // Full-screen progress shows only before any success on page 0. Afterwards, for
            // example after resetAndFetch with tag 0, the filter indicator shows, and later pages
            // show the page indicator.
            if (selectedTagId == null && nextPage == 0
            ) {
                uiState.value = BaseViewModel.UiState.Progress
            } else {
                if (isFirstLoad) {
                    isFilterLoading.value = true
                } else {
                    isPageLoading.value = true
                }
            }
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = result.data as DailySettlementNewResponse
            isFilterLoading.value = false
            isPageLoading.value = false
            isFirstLoad = false
            // Categories are published only on the first success; categories in later responses
            // are ignored.
            if (selectedTagId == null) {
                _filters.value = data.categories
                selectedTagId = 0
            }
            // A non-null empty-state object takes precedence over the settlement list.
            if (data.noSettlementData != null) {
                _events.value =
                    Event(DailySettlementEvents.NoResponse(data.noSettlementData))
            } else {
                // The event carries the page just requested, because nextPage is overwritten only
                // afterwards. For example, requesting page 0 with a response nextPage of 1 emits
                // page 0 and then stores 1.
                _events.value =
                    Event(DailySettlementEvents.SettlementList(data, nextPage))
            }
            nextPage = data.nextPage
            uiState.value = BaseViewModel.UiState.Content
        }
        if (result is ResultWrapper.OnNetworkError) {
            val error = result.error
            // Errors clear both indicators but leave isFirstLoad and nextPage unchanged, so the
            // retry lambda repeats the same request with the same indicator.
            isFilterLoading.value = false
            isPageLoading.value = false
            uiState.value = BaseViewModel.UiState.NetworkError {
                fetchSettlements()
            }
        }
        if (result is ResultWrapper.OnServerError) {
            val errorBody = result.errorBody
            val code = result.code
            if (result.errorMessage == null) {
                getStringFromHelper(R.string.something_went_wrong)
            }
            isFilterLoading.value = false
            isPageLoading.value = false
            uiState.value = BaseViewModel.UiState.ServerError {
                fetchSettlements()
            }
        }
        return result
    }

    /**
     * One-shot outcomes, wrapped in Event, for the screen: either a page of settlements with its
     * page number or the empty-state data.
     */
    sealed class DailySettlementEvents {

        class SettlementList(
            val dailySettlementResponse: DailySettlementNewResponse,
            val page: Int
        ) : DailySettlementEvents()

        class NoResponse(
            val noItem: NoTransactionData
        ) : DailySettlementEvents()
    }
}
