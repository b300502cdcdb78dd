/*
 * Drives one sport's match page: it loads home widgets for the sport id held in saved state,
 * fetches and caches match filters, and sends the user's filter picks with the next load. Each API
 * result goes through a handler that updates progress and content state, the default user's wallet
 * break-up and the LiveData the page observes. The filter sheet is opened through events, and the
 * "my matches" widget is trimmed against match ids stored per sport.
 */
package com.cydeno.fantasyleague.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.FilterDataList
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyleague.model.Card
import com.cydeno.fantasyleague.model.EmptyListMessage
import com.cydeno.fantasyleague.model.FantasyFilterModel
import com.cydeno.fantasyleague.model.HomeResponse
import com.cydeno.fantasyleague.model.MatchFilterResponse
import com.cydeno.fantasyleague.model.Widget
import com.cydeno.fantasyleague.model.requestBody.HomeRequestBody
import com.cydeno.fantasyleague.network.ApiService
import com.cydeno.fantasyleague.pref.FantasyLeaguePref
import com.cydeno.fantasyleague.utils.Constants
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FantasyMatchViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Built on first access, not when the view model is made.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy { createApiService() }
    private val activityAreaData = MutableLiveData<ActivityAreaModel>()
    private val emptyMessageData = MutableLiveData<EmptyListMessage>()
    private val widgetsData = MutableLiveData<List<Widget>>()
    private val eventsData = MutableLiveData<Event<FantasyMatchFragmentEvents>>()
    val activityArea: LiveData<ActivityAreaModel> = activityAreaData
    val widgets: LiveData<List<Widget>> = widgetsData
    val emptyMessage: LiveData<EmptyListMessage> = emptyMessageData
    val events: LiveData<Event<FantasyMatchFragmentEvents>> = eventsData
    private val apiService: ApiService
        get() = apiServiceLazy.value

    /**
     * Read on every access; it throws if saved state has no value under the key, so the page must
     * be created with a sport id.
     */
    private val sportId: Int
        get() = savedStateHandle.get<Int>(SPORT_ID_KEY)!!

    /**
     * Full filter groups with their selection state, kept so the sheet can reopen without another
     * fetch; empty means not fetched yet.
     */
    var filters: ArrayList<FilterDataList> = arrayListOf()
    /**
     * Only the selected options, in the form sent with the home request.
     */
    var fantasyFilters: ArrayList<FantasyFilterModel> = arrayListOf()

    init {
        viewModelScope.launch {
            // Null emissions are dropped, so the page keeps its last activity area until a new one
            // arrives.
            ActivityAreaRepository.instance.getFilteredActivityAreaFlow(TicketVariants.FANTASY).filterNotNull().collect {
                // Each sport's page gets its own copy, as each page sets its own click handler on it.
                activityAreaData.postValue(ActivityAreaModel(it.Id, it.subId, it.activityBarColor, it.activityBar))
            }
        }
    }

    fun fetchFilters() {
        makeApiCall({ apiService.getMatchFilters(sportId) }) { handleFilterResponse(this) }
    }

    fun loadMatchData() {
        makeApiCall(
            {
                // The home call is paired with preloading two background images; only the home
                // result, the first of the pair, reaches the handler.
                combineTwoApiWaitTime(
                    { apiService.getHome(HomeRequestBody(sportId, fantasyFilters)) },
                    ::preloadImages
                ).first
            }
        ) { handleHomeResponse(this) }
    }

    /**
     * Only the init and success states change anything here; every state, failures included, is
     * returned as received.
     */
    private fun handleHomeResponse(wrapper: ResultWrapper<HomeResponse>): ResultWrapper<HomeResponse> {
        if (wrapper is ResultWrapper.OnInit) {
            uiState.value = BaseViewModel.UiState.Progress
        }
        // Inside this scope walletBreakUp belongs to the default user, and the return below leaves
        // the whole method.
        User.defaultUser.apply {
            if (wrapper is ResultWrapper.OnSuccess<*>) {
                if (wrapper.data is WalletBreakUpInterface) {
                    walletBreakUp = (wrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = wrapper.data as HomeResponse
                uiState.value = BaseViewModel.UiState.Content
                when {
                    // With no widgets the empty message is shown if the response has one;
                    // otherwise nothing new is posted.
                    data.widgets.isEmpty() -> data.emptyListResponse?.let {
                        emptyMessageData.value = it
                    }
                    // In "my matches" mode the stored ids decide which cards stay; if trimming
                    // removes the last widget, the empty message is shown instead.
                    data.myMatchesFlag -> {
                        val filters = filterCardsBySport(data)
                        if (filters.isEmpty()) {
                            data.emptyListResponse?.let {
                                emptyMessageData.value = it
                            }
                        } else {
                            widgetsData.value = filters
                        }
                    }
                    else -> {
                        widgetsData.value = data.widgets
                        // A normal load records the current my-matches card ids, which a later
                        // load in my-matches mode filters against.
                        saveSelectedMatches(data)
                    }
                }
            }
            return wrapper
        }
    }

    private fun handleFilterResponse(wrapper: ResultWrapper<MatchFilterResponse>): ResultWrapper<MatchFilterResponse> {
        User.defaultUser.apply {
            if (wrapper is ResultWrapper.OnSuccess<*>) {
                if (wrapper.data is WalletBreakUpInterface) {
                    walletBreakUp = (wrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = wrapper.data as MatchFilterResponse
                // Stored before the event so later showFilters calls reuse this list.
                filters = with(Constants) { response.matchFilters.toFilterDataList() }
                eventsData.value =
                    Event(FantasyMatchFragmentEvents.OpenFilterBottomSheet(filters))
            }
            return wrapper
        }
    }

    // Keeps only the "my matches" cards whose match ids are stored for this sport.
    fun filterCardsBySport(homeData: HomeResponse): List<Widget> {
        // Returns a new empty list here; otherwise the result is homeData.widgets itself, changed
        // in place.
        if (homeData.widgets.isEmpty()) {
            return arrayListOf()
        }
        val myMatchesIndex = homeData.myMatchesIndex
        val cards = homeData.widgets[myMatchesIndex].cards
        val matchIds = FantasyLeaguePref.getMatchIds(sportId)
        val filteredCards = ArrayList<Card>()
        cards.forEach {
            // Example: stored ids 5 and 9 with cards for matches 5 and 7 keep only the card for 5.
            if (matchIds.contains(it.matchData.matchId)) {
                filteredCards.add(it)
            }
        }
        if (filteredCards.isEmpty()) {
            // If no card matches, the whole widget is dropped rather than left empty, so the
            // result can be empty.
            homeData.widgets.removeAt(myMatchesIndex)
        } else {
            homeData.widgets[myMatchesIndex].cards = filteredCards
        }
        return homeData.widgets
    }

    fun saveSelectedMatches(data: HomeResponse) {
        if (data.widgets.isEmpty() || data.myMatchesIndex == -1) {
            // An index of -1 means no my-matches widget, so the stored list for this sport is
            // cleared.
            FantasyLeaguePref.saveMatchIds(sportId, emptyList())
        } else {
            val myMatchIndex = data.myMatchesIndex
            val cards = data.widgets[myMatchIndex].cards
            val matchIds = ArrayList<Int>()
            cards.forEach {
                matchIds.add(it.matchData.matchId)
            }
            FantasyLeaguePref.saveMatchIds(sportId, matchIds)
        }
    }

    fun showFilters() {
        // An empty cache triggers a fetch, whose handler opens the sheet once it succeeds.
        if (filters.isEmpty()) {
            fetchFilters()
        } else {
            eventsData.value = Event(FantasyMatchFragmentEvents.OpenFilterBottomSheet(filters))
        }
    }

    fun applyFilters(filterList: ArrayList<FilterDataList>) {
        with(Constants) {
            // The saved copy keeps every option and its selection flag, so the sheet reopens as
            // the user left it.
            filters = filterList.copyFilterDataList()
            val filterCopy = filterList.copyFilterDataList()
            filterCopy.forEach {
                // A null option list stays null, and groups left null or empty are dropped below.
                val updatedFilter = it.filter?.filter { filter ->
                    filter.isSelected
                }?.toArrayList()
                it.filter = updatedFilter
            }
            // Example: group A with one of three options selected and group B with none yields a
            // single model for A holding that one option.
            fantasyFilters = filterCopy.filter { it.filter?.isNotEmpty() == true }
                .toArrayList()
                .toFantasyFilterModels()
        }
        loadMatchData()
    }

    /**
     * Downloads the two upcoming-match background images during each home load.
     */
    private suspend fun preloadImages() {
        val imageData = ArrayList<ImageData>()
        imageData.addAll(
            arrayListOf(
                buildAppDrawableUrl("no_land_support/upcoming_match_bg.png").createImageDataFromUrl(),
                buildAppDrawableUrl("no_land_support/upcoming_match_texture.png").createImageDataFromUrl()
            )
        )
        downloadImageFromURLs(imageData)
    }

    sealed class FantasyMatchFragmentEvents {
        class OpenFilterBottomSheet(val filterList: ArrayList<FilterDataList>) :
            FantasyMatchFragmentEvents()
    }

    private fun createApiService() = MainApiModule.instance.getApiService(ApiService::class.java)

}
