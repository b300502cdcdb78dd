/*
 * Loads the notification center list page by page for the selected filter, and separately loads an
 * activity feed, publishing both through LiveData. fetchNotificationCenterData requests a page.
 * buildNotificationItems flattens its pinned, unread and read sections into rows. Page 0 replaces
 * the list, and later pages are appended in place and announced with a range-inserted event. The
 * header flags and nextPage are state shared across calls: setFilter resets them before reloading,
 * and loadNextPage reads them to decide whether another page may be fetched.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.FilterData
import com.velvonix.tictokgame.data.model.NotificationCategory
import com.velvonix.tictokgame.data.model.NotificationCenterModel
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.data.remote.retrofit.ResponseBodyObserver
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.subscribeOnIoObserveMain
import com.velvonix.tictokgame.utls.SingleLiveEvent
import com.cydeno.gt.model.TeamBattleListModel
import kotlinx.coroutines.launch

class NotificationsCenterViewModel : BaseViewModel() {

    /**
     * Created on first use, so the API module is not touched until a request is made.
     */
    private val apiService by lazy { MainApiModule.getApiService(ApiService::class.java) }
    private val activityModelEvent = SingleLiveEvent<NotificationActivityModel>()
    /**
     * The default for fetchNotificationCenterData's filterType, and the value setFilter compares
     * against to skip repeat clicks.
     */
    private var selectedFilter = "ALL"
    /**
     * Filled by processActivityModel with the TeamTournament entries of each activity response.
     */
    private val teamBattles: MutableList<TeamBattleListModel> = mutableListOf()

    /**
     * Record whether the read and unread heading rows are already in the shown list, so appended
     * pages do not add a second heading.
     */
    private var readHeaderAdded = false
    private var unreadHeaderAdded = false
    // -1 once the last page has been loaded
    private var nextPage = 0

    private val filters = MutableLiveData<List<FilterData>>()
    val getFilters: LiveData<List<FilterData>>
        get() = filters
    private val loadEvents = MutableLiveData<Event<ListLoadEvents>>()
    val listEvents: LiveData<Event<ListLoadEvents>>
        get() = loadEvents

    fun getActivityModel(): LiveData<NotificationActivityModel> = activityModelEvent

    internal val notifications = MutableLiveData<ArrayList<NotificationsCenterData>>()
    internal val loading = MutableLiveData<Boolean>()

    val getNotifications: LiveData<ArrayList<NotificationsCenterData>>
        get() = notifications

    val getLoading: LiveData<Boolean>
        get() = loading

    fun getTeamBattles(): List<TeamBattleListModel> = teamBattles

    /**
     * Sets position on the existing items in place and returns those same objects, not copies.
     */
    fun applyCategory(arrayList: ArrayList<NotificationsCenterData>, categoryValue: Int): List<NotificationsCenterData> {
        return arrayList.map {
            it.apply {
                this.position = categoryValue
            }
        }
    }


    fun setFilter(filterId: String) {
        // Choosing the current filter again sends no analytics event and makes no request.
        if (filterId == selectedFilter) return
        val params = Bundle()
        params.putString("Filter_Name", filterId)
        EventX.post(AnalyticsEvent("NC_Filter_Click", params))
        selectedFilter = filterId
        // Paging state is reset before the fetch so the new list starts at page 0 with its
        // headings.
        readHeaderAdded = false
        unreadHeaderAdded = false
        nextPage = 0
        fetchNotificationCenterData()
    }

    fun loadNextPage() {
        // loading is null until the first fetch sets it, and a null value fails the == false test,
        // so no page is requested before the first load finishes. Once the list end sets nextPage
        // to -1, paging also stops.
        if (loading.value == false && nextPage != -1) {
            fetchNotificationCenterData(nextPage)
        }
    }

    fun resetUnReadNotification() {
        // Runs on BaseUI.scope rather than a ViewModel scope, and the result is ignored.
        BaseUI.scope.launch {
            callServerApi { apiService.resetUnseenCount() }
        }
    }

    private fun processActivityModel(model: NotificationActivityModel?) {
        model?.let {
            it.activitiesList?.forEach {
                // Only TeamTournament items that carry non-null teamBattleData are collected.
                if (it.itemType == NotificationCenterActivity.ItemType.TeamTournament.type) {
                    it.teamBattleData?.let { it1 -> teamBattles.add(it1) }
                }
            }
            uiState.value = UiState.Content
            activityModelEvent.value = model
        }
    }

    /**
     * Example: with no header flags set, 3 unread and 2 read items give 7 rows: a heading, 3
     * unread, a heading, 2 read. A later page with 2 read items then gives just 2 rows. Pinned
     * items never get a heading.
     */
    fun buildNotificationItems(data: NotificationCategory): ArrayList<NotificationsCenterData> {
        val list = ArrayList<NotificationsCenterData>()

        data.pinned?.run {
            list.addAll(applyCategory(this.data, NotificationInfoCategory.PINNED.value))
        }

        val unRead = data.unread
        unRead?.run {
            if (!unreadHeaderAdded) {
                list.add(NotificationsCenterData(title = title, count = count,
                    viewtype = ViewType.HEADING_VIEW.type, section = NotificationInfoCategory.UNREAD.value))
                unreadHeaderAdded = true
            }
            list.addAll(applyCategory(this.data, NotificationInfoCategory.UNREAD.value))
        }


        val read = data.read
        read?.run {
            if (!readHeaderAdded) {
                list.add(NotificationsCenterData(title = title, count = count,
                    viewtype = ViewType.HEADING_VIEW.type, section = NotificationInfoCategory.READ.value))
                readHeaderAdded = true
            }
            list.addAll(applyCategory(this.data, NotificationInfoCategory.READ.value))
        }

        return list
    }

    fun fetchActivity(page: Int) {
        // Only the first page switches the screen to the progress state.
        if (page == 0) uiState.value = UiState.Progress
        val requestModel = NotificationActivityRequestModel()
        requestModel.authContest = "Bearer ${User.defaultUser.birthDate}"
        requestModel.authTT = "Bearer ${AppApplication.requireInstance().getPref().groupTournamentToken}"
        requestModel.authFantasy = "Bearer ${AppApplication.requireInstance().getPref().fantasyToken}"
        requestModel.usableBonus = User.defaultUser.withdrawable
        subscribeOnIoObserveMain(apiService.getNotificationActivities(page, requestModel),
            object : ResponseBodyObserver<NotificationActivityModel>(disposables, uiState, uiEvents) {

                // Each error handler offers a retry that re-requests the same page.
                override fun showError(t: Throwable?, code: Int, error: String?) {
                    uiState.value = UiState.ServerError(error) {
                        fetchActivity(page)
                    }
                }

                override fun onGenericError(t: Throwable) {
                    uiState.value = UiState.NetworkError(retryAction = {
                        fetchActivity(page)
                    })
                }

                override fun onResponseLoaded(model: NotificationActivityModel) {
                    processActivityModel(model)
                }
            })
    }

    fun fetchNotificationCenterData(page: Int = 0, filterType: String = selectedFilter) {
        makeApiCall(call = {
            apiService.getNotifications(page, filterType)
        }) {
            onInit {
                // The loading flag is only raised for page 0.
                if (page == 0) loading.value = true
                // The full-screen progress state is shown only on the very first load, before any
                // filters have arrived.
                if (filters.value == null && page == 0)
                    uiState.value = UiState.Progress
            }
            onSuccess {
                uiState.value = UiState.ContentWithData()
                // Filters are published once. The first filter is marked selected, matching the
                // "ALL" default only if the server lists it first.
                if (filters.value == null && page == 0) {
                    filterData?.firstOrNull()?.isSelected = true
                    filters.value = filterData
                }
                // Page 0 replaces the whole list, so its sections get their headers again, also when
                // a recreated view asks for it anew.
                if (page == 0) {
                    readHeaderAdded = false
                    unreadHeaderAdded = false
                }
                val dataList = buildNotificationItems(this.notificationCategory)
                if (dataList.isNotEmpty()) {
                    if (page == 0){
                        notifications.value = dataList
                    }
                    else {
                        // The existing list is mutated without reassigning notifications.value, so
                        // observers are not re-notified. Instead the event gives the insert range.
                        // Example: 20 rows plus 10 new gives a size of 30 and an event of (20,
                        // 10).
                        notifications.value?.let {
                            it.addAll(dataList)
                            loadEvents.value = Event(ListLoadEvents.NotifyItemRangeInserted(it.size - dataList.size, dataList.size))
                        }
                    }
                    // nextPage advances even if notifications.value was null and nothing was
                    // appended.
                    nextPage = page+1
                }
                else {
                    // An empty page marks the end of the list: loading indicators stop and
                    // loadNextPage is blocked from then on.
                    loadEvents.value = Event(ListLoadEvents.StopListLoading)
                    nextPage = -1
                }
                // Cleared for every page, which lets loadNextPage proceed again.
                loading.value = false
            }
        }
    }
}
