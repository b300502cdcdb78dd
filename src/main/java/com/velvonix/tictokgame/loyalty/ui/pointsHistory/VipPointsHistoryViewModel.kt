/*
 * Pages through VIP points history for a selectable filter and publishes the results through
 * LiveData: filter list with total points, nudge, cards, one-shot list events and loading state.
 * init either applies a first page passed in the SavedStateHandle or requests filter 0 at offset
 * 0. fetchPage sends each request through makeApiCall and hands successes to applyPageData, which
 * moves the pageOffset cursor to the response's nextPage. reloadIfIdle and onFilterItemSelected
 * start later requests; filterId stays null until a first page is applied.
 */
package com.velvonix.tictokgame.loyalty.ui.pointsHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.loyalty.model.ApiService
import com.velvonix.tictokgame.loyalty.model.VipPointsCardData
import com.velvonix.tictokgame.loyalty.model.VipPointsFilterItem
import com.velvonix.tictokgame.loyalty.model.VipPointsHistoryData
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import retrofit2.Response

/**
 * Key for a first page loaded elsewhere; init applies it instead of fetching.
 */
const val EXTRA_FIRST_PAGE_DATA = "FIRST_PAGE_DATA"

class VipPointsHistoryViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(),
    FilterAdapter.OnFilterItemClickListener {

    /**
     * Null until the first page is applied; while null, filter clicks are ignored and, with
     * pageOffset 0, a request shows full-screen progress.
     */
    private var filterId: Int? = null
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    /**
     * Reset on filter change so an empty result raises EmptyListView and the request shows
     * loadingState instead of full-screen progress.
     */
    private var isInitialLoad = true
    /**
     * Offset for the next request, copied from nextPage; -1 makes fetchPage stop instead of
     * calling.
     */
    private var pageOffset: Int = 0
    /**
     * Set from OnInit until applyPageData finishes; reloadIfIdle skips while it is set.
     */
    private var isLoading: Boolean = false

    private val firstPageData = savedStateHandle.get<VipPointsHistoryData>(EXTRA_FIRST_PAGE_DATA)

    private var nudgeData = MutableLiveData<VideoNudgeData>()
    private val cardsData = MutableLiveData<ArrayList<VipPointsCardData>>()

    private val filterAndPoints = MutableLiveData<Pair<List<VipPointsFilterItem>, Double>>()
    private val eventData = MutableLiveData<Event<VipPointsDataEvent>>()
    private val loadingState = MutableLiveData<Boolean>()

    val filterAndPointsLiveData: LiveData<Pair<List<VipPointsFilterItem>, Double>>
        get() = filterAndPoints

    val nudgeLiveData: LiveData<VideoNudgeData>
        get() = nudgeData

    val cardsLiveData: LiveData<ArrayList<VipPointsCardData>>
        get() = cardsData

    val eventLiveData: LiveData<Event<VipPointsDataEvent>>
        get() = eventData

    val loadingLiveData: LiveData<Boolean>
        get() = loadingState

    private fun updateNudge(dataRes: VipPointsHistoryData) {
        dataRes.vipPointsHistoryVideoNudge?.let {
            nudgeData.value = it
        }
    }

    /**
     * Loads the next page for the current filter.
     */
    fun reloadIfIdle() {
        if (isLoading) return
        fetchPage(filterId, pageOffset)
    }

    /**
     * A page from the SavedStateHandle is treated as filter 0.
     */
    private fun applyFirstPageData(filterId: Int = 0, dataRes: VipPointsHistoryData) {
        applyPageData(filterId, dataRes)
    }

    /**
     * The offset parameter receives a filter id and ends up in filterId.
     */
    private fun applyPageData(offset: Int?, dataRes: VipPointsHistoryData) {
        uiState.value = UiState.ContentWithData<Any>()
        loadingState.value = false
        // Filters, total points and nudge are published only for the first page applied, not on
        // later pages or filter changes.
        if (filterId == null) {
            isLoading = true
            filterId = offset
            filterAndPoints.value = dataRes.filterList to dataRes.totalVipPoints
            updateNudge(dataRes)
        }
        // On an empty first page the cards are left as they were and only EmptyListView is sent.
        if (isInitialLoad && dataRes.vipPointsList.isEmpty()) {
            eventData.value = Event(VipPointsDataEvent.EmptyListView)
        } else if (pageOffset == 0) {
            cardsData.value = dataRes.vipPointsList
        } else {
            // Rows are appended in place without reassigning cardsData, so observers learn of them
            // only through ItemRangeEvent: 15 cards plus a 5-item page gives ItemRangeEvent(15,
            // 5).
            val insertStart = cardsData.value?.size ?: 0
            cardsData.value?.apply {
                addAll(dataRes.vipPointsList)
            }
            eventData.value =
                Event(
                    VipPointsDataEvent.ItemRangeEvent(
                        insertStart,
                        dataRes.vipPointsList.size
                    )
                )
        }
        isInitialLoad = false
        filterId = offset
        isLoading = false
        // pageOffset is read above before this update, so a request at offset 0 replaces the list
        // and later ones append.
        pageOffset = dataRes.nextPage
    }

    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {
        if (filterId == null) {
            return
        }
        // Reselecting the current filter does nothing; a new one restarts at offset 0.
        if (item.id != filterId) {
            filterId = item.id
            pageOffset = 0
            isInitialLoad = true

            fetchPage(filterId, 0)
        }
    }

    /**
     * The parameters shadow the fields of the same names; the lambdas below capture these values.
     */
    fun fetchPage(filterId: Int?, pageOffset: Int) {
        // -1 marks that there are no more pages to load
        if (pageOffset == -1) {
            eventData.value = Event(VipPointsDataEvent.StopListLoading)
            return
        }

        val requestFactory: suspend () -> Response<VipPointsHistoryData> = {
            apiService.getVipPointsHistory(pageOffset, filterId ?: 0)
        }

        makeApiCall(
            call = requestFactory
        ) {
            val result = this
            if (result is ResultWrapper.OnInit) {
                // Full-screen progress only before any page arrived; a filter-change request shows
                // loadingState instead.
                if (this@VipPointsHistoryViewModel.filterId == null &&
                    this@VipPointsHistoryViewModel.pageOffset == 0
                ) {
                    uiState.value = UiState.Progress
                } else if (isInitialLoad) {
                    loadingState.value = true
                }
                isLoading = true
            }
            User.defaultUser.apply {
                if (result is ResultWrapper.OnSuccess<*>) {
                    (result.data as? WalletBreakUpInterface)?.let {
                        this.walletBreakUp = it.getWalletBreakUp()
                    }
                    applyPageData(filterId, result.data as VipPointsHistoryData)
                }
            }
            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                // Retry repeats the same filter and offset.
                uiState.value = UiState.NetworkError(
                    retryAction = { fetchPage(filterId, pageOffset) }
                )
            }
            if (result is ResultWrapper.OnServerError) {
                val body = result.errorBody
                val code = result.code
                val description = result.errorMessage
                    ?: getStringFromHelper(R.string.j)
                uiState.value = UiState.ServerError(
                    retryAction = { fetchPage(filterId, pageOffset) }
                )
            }
            result
        }
    }

    init {
        // Without a handed-over page, filter 0 is requested from the start.
        if (firstPageData == null) {
            pageOffset = 0
            fetchPage(0, 0)
        } else {
            applyFirstPageData(dataRes = firstPageData)
        }
    }
}
