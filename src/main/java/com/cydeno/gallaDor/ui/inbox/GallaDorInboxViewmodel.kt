/*
 * Drives a two-tab inbox screen whose paged list switches between chat and call results. A chosen
 * tab is emitted into a replaying shared flow. Its collector stores the type and invalidates the
 * current data source, so the paging library asks the factory for a new source built for that
 * type. Each source fetches through the API service and passes the result to one shared handler.
 * The handler publishes the UI state, tab headers and widgets, then returns the next cursor and
 * the items. The chosen tab is also kept in the saved state so it survives recreation.
 */
package com.cydeno.gallaDor.ui.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.gallaDor.ApiService
import com.cydeno.gallaDor.data.InboxPagedDatasource
import com.cydeno.gallaDor.data.InboxType
import com.cydeno.gallaDor.data.SocialChatItem
import com.cydeno.gallaDor.data.SocialChatResponse
import com.cydeno.gallaDor.data.Widget
import com.cydeno.gallaDor.ui.utils.ChatTabData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GallaDorInboxViewmodel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val savedState = savedStateHandle

    private val apiServiceLazy: Lazy<ApiService> = lazy {createApiService()}

    internal val apiService get() = apiServiceLazy.value

    /**
     * Pages hold ten items, and the next page starts loading when the user is within ten items of
     * the end. With placeholders off, the list holds only loaded items.
     */
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(10)
        .setPrefetchDistance(10)
        .setEnablePlaceholders(false)
        .build()

    private val dataSourceFactoryLazy: Lazy<DataSource.Factory<String, SocialChatItem>> = lazy {
        object : DataSource.Factory<String, SocialChatItem>() {
            /**
             * The paging library calls this for the first list and again after each invalidation,
             * so it reads currentType at that moment rather than capturing it once.
             */
            override fun create(): DataSource<String, SocialChatItem> =
                when (currentType) {
                    InboxType.CHAT -> createChatsDataSource()
                    InboxType.CALL -> createCallsDataSource()
                }
        }
    }

    private val dataSourceFactory get() = dataSourceFactoryLazy.value

    private val pagedListLazy: Lazy<LiveData<PagedList<SocialChatItem>>> = lazy { buildPagedList() }
    val pagedList get() = pagedListLazy.value

    /**
     * Replaying one value lets resolveInitialType fall back to the last emitted tab.
     */
    private val tabTypeFlow = MutableSharedFlow<InboxType>(replay = 1)

    internal val widgetsFlow = MutableStateFlow<List<Widget>?>(null)
    val widgets: Flow<List<Widget>?> get() = widgetsFlow.asStateFlow()

    private val tabsFlow = MutableStateFlow<List<ChatTabData>?>(null)
    val tabs get() = tabsFlow

    /**
     * Declared after savedState and tabTypeFlow because resolveInitialType reads both; placed
     * above them, construction would read an uninitialized field.
     */
    private var currentType: InboxType = resolveInitialType()

    init {
        uiState.value = UiState.Progress
        viewModelScope.launch(Dispatchers.Default) {
            // collectLatest cancels the handling of an older tab when a newer one arrives. Reading
            // pagedList also builds it on first use, and while it has no value yet, nothing is
            // invalidated.
            tabTypeFlow.collectLatest {
                currentType = it
                pagedList.value?.dataSource?.invalidate()
            }
        }
    }

    private fun createApiService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }

    fun resolveInitialType(): InboxType {
        // The saved "tabType" is written on every tab change, so it wins; the last tab emitted is
        // used only when nothing has been saved yet.
        val savedType = savedState.get<Int>("tabType")
        val cached = tabTypeFlow.replayCache.lastOrNull()
        if (savedType == null && cached != null) return cached
        return InboxType.fromValue(savedType)
    }

    private fun handleResult(
        wrapper: ResultWrapper<SocialChatResponse>,
        type: InboxType
    ): Pair<String?, List<SocialChatItem>?> {
        when (wrapper) {
            is ResultWrapper.OnSuccess -> {
                uiState.postValue(UiState.ContentWithData(Unit))
                val response = wrapper.data
                val list = response.listItems
                val section = response.suggested
                val headerList = response.headerItems
                val infoMessage = response.emptyMessage
                // Tabs are replaced only when headers arrive; a missing or empty header list
                // leaves the previous tabs in place.
                if (!headerList.isNullOrEmpty()) {
                    tabsFlow.value = headerList.map {
                        ChatTabData(
                            type = it.type,
                            title = it.tabTitle,
                            iconPath = when (it.type) {
                                InboxType.CHAT -> "no_land_support/social_chat_icon.png"
                                InboxType.CALL -> "no_land_support/ic_social_call.png"
                            },
                            count = it.data?.msgCount
                        )
                    }
                }
                // Widgets are written only when the response belongs to the tab resolved as
                // current, so a late reply for the other tab does not replace them. When both
                // parts are present, the order is InfoItem first, then SuggestedCard.
                if (type == resolveInitialType()) {
                    val widgetList = ArrayList<Widget>()
                    infoMessage?.let { widgetList += Widget.InfoItem(it) }
                    section?.let { widgetList += Widget.SuggestedCard(it) }
                    widgetsFlow.value = widgetList
                }
                return Pair(response.nextPageId, list)
            }

            is ResultWrapper.OnNetworkError -> {
                // Errors clear the widgets and offer a retry that shows progress and reloads the
                // current tab.
                widgetsFlow.value = emptyList()
                uiState.postValue(UiState.NetworkError {
                    retryAfterNetworkError()
                })
            }

            is ResultWrapper.OnServerError -> {
                widgetsFlow.value = emptyList()
                uiState.postValue(UiState.ServerError(
                    retryAction = { retryAfterServerError() }
                ))
            }

            else -> {}
        }
        // Error and unmatched results give no next cursor and an empty page.
        return Pair(null, emptyList())
    }

    private fun retryAfterNetworkError() {
        uiState.value = UiState.Progress
        refresh()
    }

    private fun retryAfterServerError() {
        uiState.value = UiState.Progress
        refresh()
    }

    private fun buildPagedList(): LiveData<PagedList<SocialChatItem>> =
        LivePagedListBuilder(dataSourceFactory, pagingConfig).build()

    private fun createCallsDataSource(): InboxPagedDatasource =
        InboxPagedDatasource(viewModelScope) { cursor, limit ->
            handleResult(callServerApi { apiService.fetchCalls(cursor, limit) }, InboxType.CALL)
        }

    /**
     * This source ignores the cursor and limit, so each load calls fetchInbox with no paging
     * arguments.
     */
    private fun createChatsDataSource(): InboxPagedDatasource =
        InboxPagedDatasource(viewModelScope) { _, _ ->
            handleResult(callServerApi { apiService.fetchInbox() }, InboxType.CHAT)
        }

    /**
     * A shared flow does not drop a value equal to the last one, so emitting the same type still
     * reaches the collector and forces a reload.
     */
    fun refresh() {
        viewModelScope.launch {
            val type = resolveInitialType()
            tabTypeFlow.emit(type)
        }
    }

    /**
     * Saving before emitting means resolveInitialType already returns the new tab when its first
     * response reaches handleResult.
     */
    fun selectTab(type: InboxType) {
        viewModelScope.launch {
            savedState["tabType"] = type.type
            tabTypeFlow.emit(type)
        }
    }

    /**
     * This changes the type and the saved tab without emitting, so the shown list is not
     * invalidated. The new type applies to the next data source the factory creates.
     */
    fun setSelectedType(type: InboxType) {
        currentType = type
        savedState["tabType"] = type.type
    }
}
