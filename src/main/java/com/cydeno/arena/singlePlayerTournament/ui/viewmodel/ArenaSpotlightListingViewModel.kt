package com.cydeno.arena.singlePlayerTournament.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.cydeno.arena.Constants
import com.cydeno.arena.data.ArenaSPTHomeRequest
import com.cydeno.arena.reminder.ArenaSharedPref
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.SPTHomeResponse
import com.cydeno.arena.viewModels.ArenaPaymentViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class ArenaSpotlightListingViewModel(private val savedState: SavedStateHandle) :
    ArenaPaymentViewModel(savedState) {

    private val loadingLiveData = MutableLiveData<Boolean>()

    /** Live data of Arena Spotlight Home Response */
    private val homeResponseLiveData = MutableLiveData<SPTHomeResponse>()

    internal var activityAreaLiveData = MutableLiveData<ActivityAreaModel>()

    /** Game launch held back until it is confirmed, together with its proceed signal */
    private var pendingGameLaunchLiveData = MutableLiveData<Pair<GameData, MutableLiveData<Boolean>>?>()

    private var currentPage: Int? = null
    private var hasMoreData = true
    private var filters: List<Int> = listOf()

    init {
        // The arena images are fetched before the activity area flow is collected, so no updates
        // are posted until that step finishes.
        viewModelScope.launch {
            val activityAreaImages = Constants.buildArenaImages()
            getDrawableFromURLs(activityAreaImages)
            ActivityAreaRepository.getFilteredActivityAreaFlow(TicketVariants.ARENA).collect {
                activityAreaLiveData.postValue(it)
            }
        }
    }


    /** Fetches the coupons, then the home data */
    fun fetchHomeData(page: Int?) {
        // The page argument only takes effect while currentPage is still null. Later calls,
        // including refreshHome, reuse currentPage, which only resetPagination or an empty
        // response sets back to 1.
        if (currentPage == null) {
            currentPage = page
        }

        makeApiCall(apiCall = {
            CouponsRepository.couponByFormatType(TicketVariants.ARENA.type) // Fetch coupon list
        }, showLoading = false) {
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {

                // Store the wallet breakup when the response carries one
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // currentPage is passed here, not the page argument. The coupon result is cast to
                // String and sent as the discount.
                fetchHomeDataWithOffer(currentPage, data as String)
            }
            // The wrapper is returned unchanged so makeApiCall receives the same result.
            this
        }
    }

    fun fetchHomeDataWithOffer(page: Int?, discount: String) {
        // Once the last page has loaded, no request is made, including the coupon result passed
        // in.
        if (!hasMoreData) return // Don't fetch if we know there's no more data

        val user = User.defaultUser
        makeApiCall(
            apiCall = paginatedHomeListingWithActivityAreaData(
                page,
                ArenaSPTHomeRequest(page, discount, filters, walletBonus = user.withdrawable)
            )
        ) {
            if (this is ResultWrapper.OnInit) {
                // Only the first page replaces the screen with the full progress state. Later
                // pages signal through loadingLiveData so the loaded list stays visible.
                if (page == null || page == 1) uiState.value = BaseViewModel.UiState.Progress
                else loadingLiveData.value = true
            }
            if (this is ResultWrapper.OnFail) loadingLiveData.value = false
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {

                // Store the wallet breakup
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val data = (data as SPTHomeResponse)
                // viewModelScope runs on the main dispatcher, which the direct value assignments
                // below require.
                viewModelScope.launch {
                    // An empty response, with no spotlight and no widgets, sends pagination back
                    // to page 1.
                    if (data.spotLightData == null && data.listingPageData.widgets.isEmpty()) currentPage =
                        1
                    ArenaSharedPref.clearExpiredEntries()
                    if (data.spotLightData == null && data.listingPageData.widgets.isEmpty()) {
                        val emptyMessage = data.listingPageData.emptyListMessage
                        val bundle = bundleOf("SPT_EMPTY_SCREEN_MESSAGE" to "Spotlight is null, Listing is Empty and emptyMessage is ${emptyMessage ?: "null"}")
                        EventX.post(
                            AnalyticsEvent(
                                "spt_blank_screen",
                                bundle
                            )
                        )
                    }

                    // Set values to the live data
                    homeResponseLiveData.value = data
                    // A nextPage of -1 marks the last page, and fetchHomeDataWithOffer returns
                    // early until resetPagination sets hasMoreData again.
                    hasMoreData = data.paginationInfo.nextPage != -1
                    if (hasMoreData) currentPage = data.paginationInfo.nextPage
                    loadingLiveData.value = false
                    uiState.value = BaseViewModel.UiState.ContentWithData()
                }
            }
            this
        }
    }

    /**
     * Launches a tournament
     * @param tourData: Data of the tournament/spotlight
     * @param childFragmentManager fragment manager passed to the asset download
     * @param viewLifecycleOwner lifecycle to observe first event
     * @param requireConfirmation whether to hold the launch in [pendingGameLaunchLiveData]
     * instead of downloading the game assets right away
     */
    fun launchTourGame(
        tourData: ArenaCardItem,
        childFragmentManager: FragmentManager,
        viewLifecycleOwner: LifecycleOwner,
        requireConfirmation: Boolean = false
    ) {
        val requiredData = MutableLiveData<Boolean>()

        EventX.post(
            GetTourGameData(
                tourData.maxEntries,
                viewModelScope
            ) { gameRequiredData ->
                val gameData = gameRequiredData as GameData
                gameData.gameId = tourData.maxEntries
                if (requireConfirmation) {
                    // The proceed signal is kept with the game data so that whoever confirms can
                    // set it later and trigger the join observed below.
                    pendingGameLaunchLiveData.value = gameData to requiredData
                } else {
                    EventX.post(
                        GameAssetsDownload(
                            gameData,
                            requiredData,
                            childFragmentManager
                        )
                    )
                }
            }
        )

        // Each launch creates its own signal and observer, bound to the view lifecycle. The
        // tournament is joined only when true is posted.
        requiredData.observe(viewLifecycleOwner) { shouldProceed ->
            if (shouldProceed)
                initPayment(tourData.title, null, tourData.currentEntries)
        }
    }

    /** Set new filters to be passed to home API */
    fun setFilters(filters: List<Int>) {
        this.filters = filters
    }

    /** Reset pagination variables */
    fun resetPagination() {
        // currentPage stays null if nothing was fetched yet, so the page given to the first
        // fetchHomeData still applies.
        if (currentPage != null) currentPage = 1

        hasMoreData = true
    }

    /** Returns the Home response as a live data */
    fun getHomeResponseData(): LiveData<SPTHomeResponse> = homeResponseLiveData

    fun getActivityAreaData(): LiveData<ActivityAreaModel> = activityAreaLiveData

    /** Returns the loading live data */
    fun getLoadingData(): LiveData<Boolean> = loadingLiveData

    /** Reloads the home data for the given page */
    fun refreshHome(currentPage: Int) {
        fetchHomeData(currentPage)
    }

    /** Checks the reminder permission for the index of the sponsored card, if any */
    fun scrollToSpotlight() {
        onReminderPermissionResultReceived(findSpotlightIndex())
    }

    /**
     * Returns the index of the first widget whose first card is sponsored, null if there is none
     * or a spotlight is already present
     */
    fun findSpotlightIndex(): Int? {
        // The result is null until the first home response arrives.
        val response = homeResponseLiveData.value ?: return null

        // If spotlight is already present, no index is to be returned
        if (response.spotLightData != null) return null

        // Check if listing contains any sponsored cards, return the first occurrence of it
        if (response.listingPageData.widgets.isNotEmpty()) {
            response.listingPageData.widgets.forEachIndexed { index, widget ->
                // Only the first card of each widget is checked
                if (widget.cards.firstOrNull()?.isSponsored == true) return index
            }
        }

        return null
    }

    fun onButtonClicked(btn: ButtonData) {
        handleReminderPopUp(btn, findSpotlightIndex())
    }

    /** Builds the home listing call; the first page also refreshes the activity area */
    fun paginatedHomeListingWithActivityAreaData(
        page: Int?,
        request: ArenaSPTHomeRequest
    ): suspend () -> Response<SPTHomeResponse> = {
        val homeCall: suspend () -> Response<SPTHomeResponse> = { apiService.getSptHome(request) }
        val activityAreaCall: suspend () -> Response<ActivityAreaModel> = {
            ActivityAreaRepository.getActivityAreaFullDataFromId(TicketVariants.ARENA)
        }
        coroutineScope {
            // The activity area refresh runs alongside the home call. coroutineScope returns the
            // home response only after that child finishes, and a failure in either one cancels
            // both and throws.
            if (page == null || page == 1) launch { activityAreaCall() }
            homeCall()
        }
    }
}
