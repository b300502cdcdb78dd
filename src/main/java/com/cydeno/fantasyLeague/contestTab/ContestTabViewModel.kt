/*
 * Loads a match's contest-tab data by the id held in saved state, prepares it for display and
 * publishes it through LiveData. A fetch goes through makeApiCall into handleApiResult, which on
 * success schedules a refetch at the response's start time, preloads two images, marks the
 * selected tab, promotes an upcoming match to live once its end time has passed, and then posts
 * the model and a content state. The refresh timer, selectedTab and matchStatus persist across
 * fetches, and setSelectedTab must run before a fetch for its choice to apply.
 */
package com.cydeno.fantasyleague.contestTab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContestTabViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Index of the tab marked selected on the next successful response; an out-of-range value
     * marks no tab.
     */
    private var selectedTab: Int = 0
    /**
     * Holds the single pending refresh so a new schedule or onCleared can cancel it.
     */
    private var refreshJob: Job? = null

    sealed class ContestTabState {
        object UpdateMatchState : ContestTabState()
    }

    private val apiService: ApiService by lazy {
        createApiService()
    }

    private fun createApiService(): ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Throws if "match_id" was never put in saved state, so every fetch requires it.
     */
    private val matchId: Int
        get() = savedStateHandle.get<Int>("match_id")!!

    private val contestTabResponse: MutableLiveData<ContestTabResponseModel> = MutableLiveData()
    private val stateEvents: MutableLiveData<Event<ContestTabState>> = MutableLiveData()

    fun getContestTabResponse(): LiveData<ContestTabResponseModel> = contestTabResponse
    fun getContestTabData() {
        makeApiCall(
            { apiService.getContestTabs(matchId) },
        ) { result -> handleApiResult(result) }
    }

    fun handleApiResult(result: ResultWrapper<*>): ResultWrapper<*> {
        // OnInit shows progress; other non-success results pass through unchanged.
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val cUser: User = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                // The wallet break-up is copied onto the shared default user before the cast
                // below.
                cUser.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // This cast throws if the success payload is not this model.
            val contestTabResponse = result.data as ContestTabResponseModel
            viewModelScope.launch(Dispatchers.Main) {
                // A null start time leaves any earlier refresh job running.
                contestTabResponse.startTime?.let {
                    scheduleRefresh(
                        it
                    )
                }
                val imageSettings = contestTabResponse.scoreCard
                val urls = mutableListOf<ImageData>()
                urls += ImageData(
                    contestTabResponse.imageUrl,
                    getDisplayMetrics2().widthPixels,
                    getDimensionPx(R.dimen.G).toInt(),
                )
                urls += ImageData(
                    imageSettings?.bgImageUrl,
                    width = getDimensionPx(R.dimen.p0).toInt(),
                    height = getDimensionPx(R.dimen.g1).toInt(),
                )
                getDrawableFromURLs(urls)
                // Only the tab at selectedTab is set true; the others keep whatever isSelected
                // value arrived.
                contestTabResponse.tabs.forEachIndexed { index, tab ->
                    if (index == selectedTab) {
                        tab.isSelected = true
                    }
                }

                contestTabResponse.endTime?.let {
                    val diff = it - ServerTime.getServerTimeMillis()
                    // Example: with endTime 1000 and server time 1500, diff is -500, so an
                    // UpComing status becomes Live locally.
                    if (diff <= 0 && contestTabResponse.status == MatchStatus.UpComing.type) {
                        contestTabResponse.status = MatchStatus.Live.type
                    }
                }
                // Recorded so that markMatchLive does not announce a status that is already live.
                matchStatus = contestTabResponse.status

                // Qualified to reach the field, because the local val shadows it.
                this@ContestTabViewModel.contestTabResponse.postValue(contestTabResponse)
                uiState.postValue(UiState.Content)
            }
        }
        return result
    }

    fun getStateEvents(): LiveData<Event<ContestTabState>> = stateEvents

    /** Cancel any prior schedule and set a new timer if needed */
    fun scheduleRefresh(endTimeEpochMillis: Long) {
        refreshJob?.cancel()
        val delayMs = endTimeEpochMillis - ServerTime.getServerTimeMillis()
        // A time already past schedules nothing, after the old job has been cancelled.
        if (delayMs <= 0) return
        refreshJob = viewModelScope.launch {
            // Example: a start time 60000 ms after server time waits 60 s and then refetches,
            // which reschedules from the new response.
            delay(delayMs)
            getContestTabData()
        }
    }

    private var matchStatus: Int = MatchStatus.None.type

    fun markMatchLive() {
        // This guard makes the event fire only once for each change to live.
        if (matchStatus == MatchStatus.Live.type) return
        matchStatus = MatchStatus.Live.type
        stateEvents.value = Event(ContestTabState.UpdateMatchState)
    }

    fun setSelectedTab(position: Int) {
        selectedTab = position
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the pending delayed refetch explicitly when the view model is cleared.
        refreshJob?.cancel()
    }
}
