/*
 * Fetches a cursor-paginated list of referrals for the chosen filter, attaches each referral's
 * matching status popup, and publishes the list, filter chips, title and loading flags as
 * LiveData. The first request starts in init. loadNextPage continues from the stored cursor, and
 * onFilterItemSelected clears the cursor and reloads. Filter chips come only from the first
 * successful response. Which spinner is shown depends on whether anything has loaded yet, whether
 * this is the first page of a filter, or whether it is a later page.
 */
package com.cydeno.user.referral.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.user.common.ApiService
import com.cydeno.user.referral.model.ReferralInfo
import com.cydeno.user.referral.model.ReferralStatusPopupData
import com.cydeno.user.referral.model.ReferralUiModel
import com.cydeno.user.referral.model.YourReferralsScreenData

class YourReferralViewModel : BaseViewModel(), FilterAdapter.OnFilterItemClickListener {
    private val apiService: ApiService by lazy { createApiService() }

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _referrals = MutableLiveData<Pair<List<ReferralUiModel>, String?>>()
    val referrals: LiveData<Pair<List<ReferralUiModel>, String?>> = _referrals
    private val _filters = MutableLiveData<List<FilterAdapter.FilterItem>>()
    val filterItems: LiveData<List<FilterAdapter.FilterItem>>
        get() = _filters

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = _refreshing

    /**
     * Sent as the filter until the first success copies it into loadedFilterId.
     */
    private var selectedFilterId: Int = 0
    private var loadedFilterId: Int? = null

    /**
     * A null cursor means the next success starts a fresh first page. It is also used as the
     * signal that no further pages exist.
     */
    private var cursor: String? = null
    private var isFirstPage = true
    /**
     * Blocks overlapping page requests from loadNextPage. It is reset on success and on both error
     * kinds.
     */
    private var isPageLoading = false
    private val referralList = mutableListOf<ReferralUiModel>()

    init {
        loadReferrals()
    }

    private fun loadReferrals(){
        safeFlow(makeApiCall = {
            apiService.getYourReferrals(filter = loadedFilterId ?: selectedFilterId, cursor = cursor)
        }) { it : ResultWrapper<*> ->
            if (it is ResultWrapper.OnInit) {
                // Before anything has loaded, the whole screen shows progress. After a filter
                // change, where isFirstPage is true, _loading is set. When paging, _refreshing is
                // set.
                if (isInitialLoad()) {
                    uiState.value = UiState.Progress
                } else if (isFirstPage) {
                    _loading.value = true
                } else {
                    _refreshing.value = true
                }
            }

            val user = User.defaultUser

            if (it is ResultWrapper.OnSuccess<*>) {
                if (it.data is WalletBreakUpInterface) {
                    user.walletBreakUp = it.data.getWalletBreakUp()
                }
                val response = it.data as YourReferralsScreenData
                isPageLoading = false
                _refreshing.value = false
                _loading.value = false
                // Chips are built only once, so filterData in later responses is ignored. On the
                // first load selectedFilterId is 0, so only a chip with id 0 is marked selected.
                if(loadedFilterId==null){
                    _filters.value = buildFilterItems(response.filterData)
                    loadedFilterId = selectedFilterId
                }
                val nextItems =
                    buildReferralUiModels(
                        referralInfoList = response.referralInfoList,
                        referralStatusPopupData = response.referralStatusPopupData
                    )

                // With a null cursor this response replaces any earlier items instead of extending
                // them.
                if (cursor == null) {
                    referralList.clear()
                }
                cursor = response.cursor
                referralList.addAll(nextItems)
                isFirstPage = false
                // The same mutable list instance is posted each time, paired with the new cursor.
                // A null cursor here makes loadNextPage return early from then on.
                _referrals.postValue(referralList to cursor)
                _message.value = response.title
                uiState.value = UiState.Content
            }

            if (it is ResultWrapper.OnNetworkError) {
                it.error
                isPageLoading = false
                _refreshing.value = false
                _loading.value = false
                // Retry reissues the request with the unchanged filter and cursor, so a failed
                // later page is refetched rather than the whole list.
                uiState.value =
                    UiState.NetworkError(retryAction = { loadReferrals() })
            }
            if (it is ResultWrapper.OnServerError) {
                it.code
                it.errorBody
                val error = it.errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.default_server_error)
                isPageLoading = false
                _refreshing.value = false
                _loading.value = false
                uiState.value = UiState.ServerError(
                    error,
                    retryAction = { loadReferrals() })
            }

            it
        }
    }

    fun isInitialLoad(): Boolean {
        return loadedFilterId == null && cursor == null
    }

    fun loadNextPage() {
        // Does nothing when there is no further page or a page request is already running.
        if (cursor == null || isPageLoading) return
        isPageLoading = true
        loadReferrals()
    }

    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {
        // Tapping the filter that is already loaded triggers no reload.
        if (loadedFilterId != item.id) {
            selectedFilterId = item.id
            loadedFilterId = item.id
            cursor = null
            isFirstPage = true
            loadReferrals()
        }
    }

    companion object {
        private fun createApiService(): ApiService {
            return MainApiModule.getInstance().getApiService(ApiService::class.java)
        }
    }

    fun buildReferralUiModels(
        referralInfoList: List<ReferralInfo>,
        referralStatusPopupData: List<ReferralStatusPopupData>
    ): List<ReferralUiModel> {
        // The status is matched by type, and the first match wins. A referral with no matching
        // type gets null status and popup.
        return referralInfoList.map { info ->
            val status = referralStatusPopupData.firstOrNull { status ->
                status.type == info.type
            }
            ReferralUiModel(
                name = info.name,
                initials = info.initials,
                amountText = info.amount.text,
                amountColor = info.amount.color.parseColorOrDefault(),
                date = info.date,
                type = info.type,
                status = status?.status,
                popupData = status?.popup
            )
        }
    }

    fun buildFilterItems(filterData: List<Filter>): List<FilterAdapter.FilterItem> {
        return filterData.map {
            // A missing id becomes -1. isSelected compares the nullable id directly, so a chip
            // with no id is never selected.
            FilterAdapter.FilterItem(
                displayName = it.name ?: "",
                id = it.id?.toInt() ?: -1,
                isSelected = it.id?.toInt() == selectedFilterId
            )
        }
    }
}
