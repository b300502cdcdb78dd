/*
 * Loads a home screen's data and keeps its filter state. Construction starts the offers request,
 * whose successful list of ticket items feeds the match request, and it also copies a filtered
 * activity-area flow into LiveData. The match request pairs the home call with an activity-area
 * fetch and uses the second result to set the filter badge. Two lists hold the filter state: one
 * has every filter option for the bottom sheet, the other has only the selected filters sent with
 * the home request. Each successful response that implements WalletBreakUpInterface also updates
 * the default user's wallet breakup.
 */
package com.cydeno.rankKings.home

import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.FilterDataList
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.rankKings.model.EmptyListMessage
import com.cydeno.rankKings.model.FantasyFilterModel
import com.cydeno.rankKings.model.HomeDataModel
import com.cydeno.rankKings.model.HomeRequestBody
import com.cydeno.rankKings.model.MatchFilterResponse
import com.cydeno.rankKings.model.NewUserData
import com.cydeno.rankKings.model.OldUserData
import com.cydeno.rankKings.network.ApiService
import com.cydeno.rankKings.utils.copyFilterDataLists
import com.cydeno.rankKings.utils.toFantasyFilterModels
import com.cydeno.rankKings.utils.toFilterDataLists
import kotlinx.coroutines.launch

class RankKingsHomeViewModel : BaseViewModel(){

    /**
     * Built lazily, so the service is first obtained when a request runs.
     */
    private val apiService : ApiService by lazy { createApiService() }
    private val activityAreaData = MutableLiveData<ActivityAreaModel>()
    internal val emptyListMessageData = MutableLiveData<EmptyListMessage>()
    private val eventData = MutableLiveData<Event<RankKingsMatchFragmentEvents>>()
    internal val oldUserData = MutableLiveData<OldUserData>()
    internal val newUserData = MutableLiveData<NewUserData>()

    val emptyListMessage : LiveData<EmptyListMessage> get() = emptyListMessageData
    val activityArea: LiveData<ActivityAreaModel> get() = activityAreaData
    val events: LiveData<Event<RankKingsMatchFragmentEvents>> get() = eventData
    val oldUser: LiveData<OldUserData> = oldUserData
    val newUser: LiveData<NewUserData> = newUserData
    /**
     * Holds every filter option, selected or not; an empty list means no filters have been fetched
     * or applied yet, and openFilters relies on that.
     */
    private var filterDataList : ArrayList<FilterDataList> = arrayListOf()
    /**
     * Holds only the selected filters; it is sent in the home request and counted for the badge.
     */
    private var fantasyFilters : ArrayList<FantasyFilterModel> = arrayListOf()

    init {
        fetchOffersAndMatchData()
        viewModelScope.launch {
            // Null emissions are dropped, so observers only receive real models.
            ActivityAreaRepository.instance.getFilteredActivityAreaFlow(TicketVariants.RANK_KINGS).filterNotNull().collect {
                activityAreaData.postValue(it)
            }
        }
    }

    private fun createApiService() :  ApiService{
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }

    private fun fetchFilters() {
        makeApiCall(
            call = { apiService.getMatchFilters() },
            body = {
                val user = User.defaultUser
                if (this is ResultWrapper.OnSuccess<*>) {
                    if (this.data is WalletBreakUpInterface) {
                        user.walletBreakUp = this.data.getWalletBreakUp()
                    }
                    // The parsed list is cached here, so later calls to openFilters reuse it
                    // without a new request.
                    filterDataList = (this.data as MatchFilterResponse).matchFilters.toFilterDataLists()
                    eventData.value = Event(RankKingsMatchFragmentEvents.OpenFilterBottomSheet(
                        filterList = filterDataList))
                }
                this
            }
        )
    }

    fun fetchMatchData(list: List<TicketListItems>) {
        makeApiCall(
            {
                // The first result is returned to makeApiCall, and the second supplies the model
                // used for the badge.
                val (result, activityResponse) = combineTwoApiWaitTime({
                    // The balance is read inside the lambda, so it reflects the wallet when the
                    // request runs.
                    val totalBalance = User.defaultUser.getTotalWalletBalance()
                    apiService.getHome(HomeRequestBody(fantasyFilters, list, totalBalance))
                }, {
                    ActivityAreaRepository.instance.getActivityAreaFullDataFromId(TicketVariants.RANK_KINGS)
                })
                // The badge is refreshed before the home result is handed back, even when the
                // activity body is null.
                updateFilterBadge(activityAreaModel = activityResponse.body())
                result
            })
        {
            when (this){
                is ResultWrapper.OnInit -> uiState.value = UiState.Progress
                else -> {}
            }
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    if (this.data is WalletBreakUpInterface) {
                        user.walletBreakUp = this.data.getWalletBreakUp()
                    }
                    val data = this.data as HomeDataModel
                    // The cast data is passed to updateMatchData, which is launched in
                    // viewModelScope.
                    viewModelScope.launch { updateMatchData(data, this@RankKingsHomeViewModel) }
                }
                else -> {}
            }
            this
        }
    }

    fun fetchOffersAndMatchData() {
        makeApiCall(
            {
                fetchRankKingsOffers()
            }) {
            when (this){
                is ResultWrapper.OnInit -> uiState.value = UiState.Progress
                else -> {}
            }
            val user = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    if (this.data is WalletBreakUpInterface) {
                        user.walletBreakUp = this.data.getWalletBreakUp()
                    }
                    // Match data is only requested after the offers call succeeds, with the offers
                    // result treated as its ticket list.
                    fetchMatchData(this.data as List<TicketListItems>)
                }
                else -> {}
            }
            this
        }
    }

    fun updateFilterBadge(activityAreaModel: ActivityAreaModel?) {
        // The badge shows the number of selected filters across all groups. For example, groups
        // holding 2 and 1 filters give "3", while zero gives null and clears the badge.
        var countOfFilters = 0
        fantasyFilters.forEach{
            countOfFilters +=it.filters.size
        }
        // With a null model nothing is published, and the previous activity area stays.
        activityAreaModel?.apply {
            this.activityBar.forEach { bar ->
                if (bar.actionType == ActionType.FILTER.type) {
                    bar.badgeText = if (countOfFilters > 0) countOfFilters.toString() else null
                }
            }
            // The value is set directly here, whereas the init collector uses postValue.
            activityAreaData.value = this
        }
    }

    /**
     * get Filter data from api if not fetched else open bottom sheet with
     * available data
     * */
    fun openFilters() {
        // An empty list triggers a fetch, and fetchFilters opens the sheet once the data arrives.
        if (filterDataList.isEmpty())
            fetchFilters()
        else
            eventData.value =
                Event(RankKingsMatchFragmentEvents.OpenFilterBottomSheet(filterList = filterDataList))
    }

    fun applyFilters(filterList: ArrayList<FilterDataList>) {
        // Keeps the full options, selected ones included, so the sheet reopens with the earlier
        // choices.
        filterDataList = filterList.copyFilterDataLists()
        // In a second copy, each group keeps only its selected items, and groups left with none
        // are dropped. For example, group A with 2 of 5 selected and group B with 0 leave only A
        // with 2 items.
        fantasyFilters = filterList.copyFilterDataLists().onEach { it.filter = it.filter?.filter { it.isSelected }?.toArrayList() }.filter {
            it.filter?.isNotEmpty() == true
        }.toArrayList().toFantasyFilterModels()
        // The whole offers-then-matches chain reruns so the new filters go into the home request.
        fetchOffersAndMatchData()
    }

    /**
     * Only one event exists, and it carries the filter list for the bottom sheet.
     */
    sealed class RankKingsMatchFragmentEvents {
        class OpenFilterBottomSheet(val filterList: ArrayList<FilterDataList>) :
            RankKingsMatchFragmentEvents()
    }
}
