/*
 * Drives an arena tournament listing screen, exposing loading state, paged home listings and
 * activity-area data as LiveData. A fetch first requests the arena coupon data, then passes its
 * result as offer data into a paged home-listing request. Page 1 also fetches activity-area data
 * in parallel. Successful pages are published and update hasNextPage, which blocks further page
 * requests until resetPagination is called. Joining a tournament posts a game-data event, then an
 * asset-download event; that chain ends by setting a per-join LiveData which starts payment.
 */
package com.cydeno.arena.viewModels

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
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.cydeno.arena.Constants
import com.cydeno.arena.data.ArenaHomeRequest
import com.cydeno.arena.data.ArenaHomeResponse
import com.cydeno.arena.data.TournamentData
import com.cydeno.arena.reminder.ArenaSharedPref
import kotlinx.coroutines.launch
import retrofit2.Response

class ArenaHomeListingViewModel(private val savedStateHandle: SavedStateHandle) :
    ArenaPaymentViewModel(savedStateHandle) {
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts true and is cleared once a response reports nextPage -1. While it is false,
     * fetchPaginatedHomeListing returns without making a request.
     */
    private var hasNextPage = true
    private val homeResponse = MutableLiveData<ArenaHomeResponse>()
    val loading: LiveData<Boolean>
        get() = isLoading
    val homeData: LiveData<ArenaHomeResponse>
        get() = homeResponse
    private var activityArea = MutableLiveData<ActivityAreaModel>()
    val activityAreaData: LiveData<ActivityAreaModel>
        get() = activityArea
    /**
     * Sent with every ArenaHomeRequest. Changing it does not trigger a fetch by itself.
     */
    private var filters: List<Int> = emptyList()

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, and each emitted model is posted. Page 1
            // of the listing also overwrites this value directly.
            ActivityAreaRepository.getFilteredActivityAreaFlow(TicketVariants.ARENA).collect {
                activityArea.postValue(it)
            }
        }
    }
    fun joinTournament(tourData: TournamentData,
        childFragmentManager: FragmentManager,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // A new LiveData is created for each join and handed to the asset-download event. Payment
        // begins only when something sets it to true.
        val refreshed = MutableLiveData<Boolean>()
        EventX.post(
            GetTourGameData(
                tourData.gameId,
                viewModelScope,
                { gameRequiredData ->
                    startGameAssetsDownload(
                        tourData,
                        refreshed,
                        childFragmentManager,
                        gameRequiredData
                    )
                })
        )
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Every true value calls initPayment again.
        refreshed.observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                initPayment(tourData.tournamentId)
            }
        }


    }
    private fun startGameAssetsDownload(
        tourData: TournamentData,
        refreshed: MutableLiveData<Boolean>,
        childFragmentManager: FragmentManager,
        gameRequiredData: Any
    ) {
        // This cast throws ClassCastException if the callback delivers anything other than
        // GameData.
        val data: GameData = gameRequiredData as GameData
        data.gameId = tourData.gameId
        EventX.post(
            GameAssetsDownload(
                data,
                refreshed,
                childFragmentManager,
            )
        )

    }


    fun fetchHomeData(page: Int){
        makeApiCall(
            call = { CouponsRepository.couponByFormatType(TicketVariants.ARENA.type) },
            false,
            body = {
                val user = User.defaultUser
                if (it is ResultWrapper.OnSuccess<*>) {
                    // When wallet breakup data is present it is copied to the default user, and
                    // the same data is then cast to String and used as offer data. Non-success
                    // results are returned unchanged and load no listing.
                    if (it.data is WalletBreakUpInterface)
                        user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    fetchPaginatedHomeListing(page, (it.data as String))
                }
                it
            })
    }
    fun fetchPaginatedHomeListing(page: Int, offerData: String) {
        // Stops requests past the last page, for example after a response whose nextPage was -1.
        if (!hasNextPage) {
            return
        }

        makeApiCall(
            call = buildHomeListingCall(page, ArenaHomeRequest(page, offerData, filters, User.defaultUser.withdrawable)),
            body = { result -> onHomeListingResult(page, result) }
        )
    }

    /**
     * This returns a suspend lambda, so no request runs until makeApiCall invokes it.
     */
    private fun buildHomeListingCall(page: Int, request: ArenaHomeRequest) : suspend () -> Response<ArenaHomeResponse> = {
        // The first page also refreshes the activity area data
        if (page == 1) {
            var activityArea : ActivityAreaModel?
            val pair = combineTwoApiWaitTime(
                { apiService.getHome(request) },
                { ActivityAreaRepository.getActivityAreaFullDataFromId(TicketVariants.ARENA) }
            )
            // The activity-area body may be null, and that null is set as-is. Only the home
            // response from pair.first is returned to the caller.
            activityArea = pair.second.body()
            this.activityArea.value = activityArea
            pair.first
        } else {
            apiService.getHome(request)
        }
    }

    private fun onHomeListingResult(page: Int, result: ResultWrapper<*>): ResultWrapper<*> {
        when(result){
            is ResultWrapper.OnInit -> {
                // Page 1 shows the full progress state, while later pages only set isLoading.
                if (page == 1) uiState.value = BaseViewModel.UiState.Progress else isLoading.value = true
            }
            is ResultWrapper.OnSuccess<*> -> {}
            else -> isLoading.value = false
        }
        val user = User.defaultUser
        // Success is handled below. Any result that is neither OnInit nor OnSuccess clears
        // isLoading.
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface)
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            val response = result.data as ArenaHomeResponse
            // Page 1 waits for the arena images to preload before anything is published. Then
            // expired reminder entries are cleared, the response is published and paging is
            // updated. For example, nextPage 3 keeps hasNextPage true, while -1 sets it false.
            viewModelScope.launch {
                if (page == 1){
                    getDrawableFromURLs(Constants.buildArenaImages())
                }
                ArenaSharedPref.clearExpiredEntries()
                homeResponse.value = response
                hasNextPage = response.paginationInfo.nextPage != -1
                isLoading.value = false
                uiState.value = BaseViewModel.UiState.ContentWithData()
            }
        }
        return result
    }

    /**
     * Call this before reloading from page 1 after the last page was reached; otherwise the fetch
     * is skipped.
     */
    fun resetPagination() {
        hasNextPage = true
    }

    /**
     * The new filters take effect on the next fetch; pagination is not reset here.
     */
    fun setFilters(filters: List<Int>) {
        this.filters = filters
    }

    fun onButtonClicked(btn: ButtonData) {
        handleReminderPopUp(btn)
    }

    fun refreshHomeData(page: Int) {
        fetchHomeData(page)
    }

    fun retryPayment() {
        // Passes null to completePayment instead of a fresh payment result.
        completePayment(null)
    }
}
