/*
 * Shows the detailed past result of a challenge, holding it back until the result-screen asset
 * bundle is on disk and the first page of the result has loaded. Download statuses and API
 * wrappers each go into a replaying shared flow, and combine reacts to the latest pair.
 * handleResultWrapper sends the first page (cursor 0) to full-screen state and resultLiveData, and
 * later pages to list events. The page cursor comes from each successful response, and -1 stops
 * further requests.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.util.downloader.BaaziAssetType
import com.velvonix.tictokgame.util.downloader.BaaziAssetZipDownloader
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.TimeUtils
import com.cydeno.baazi.ui.newMatchMaking.result.PlayerData
import com.cydeno.baazi.ui.newMatchMaking.result.ResultData
import com.cydeno.baazi.ui.newMatchMaking.result.ResultDataClass
import com.cydeno.baazi.ui.newMatchMaking.result.ResultState
import com.cydeno.filedownloader.DownloadManager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class ResultViewModel(private val gameId: String, private val challengeId: String) : BaseViewModel() {

    private val apiService: ApiService = ApiModule.provideApiService()

    private val resultLiveData: MutableLiveData<ResultDataClass> = MutableLiveData()

    private val eventLiveData: MutableLiveData<com.velvonix.tictokgame.core.Event<ResultListEvents>> = MutableLiveData()

    /**
     * With replay = 1 the latest status stays available, both for combine and for the replayCache
     * check in fetchResultScreenAssets.
     */
    private val downloadStatusFlow = MutableSharedFlow<DownloadManager.DOWNLOAD_STATUS>(replay = 1)

    /**
     * Also replays its latest value, so combine still has the last response when a later download
     * status arrives.
     */
    private val responseFlow = MutableSharedFlow<ResultWrapper<DetailedPastResultResponse>>(replay = 1)

    // Page cursor for the result list; -1 means there are no more pages
    private var cursor = 0

    private var assetStatusDisposable: Disposable? = null

    init {
        combineDownloadAndResponse()
        fetchDetailedResult()
        fetchResultScreenAssets()
    }

    private fun combineDownloadAndResponse() {
        // combine fires only after both flows have emitted once, then again on each new value from
        // either. A successful response with the download still in progress matches no branch, so
        // it waits until COMPLETED arrives.
        downloadStatusFlow.combine(responseFlow){ downloadStatus, response ->
            when {
                downloadStatus == DownloadManager.DOWNLOAD_STATUS.COMPLETED && response is ResultWrapper.OnSuccess -> {
                    handleResultWrapper(response)
                }
                // A failed download is shown as a network error whatever the response is, so the
                // retry action downloads again.
                downloadStatus is DownloadManager.DOWNLOAD_STATUS.ERROR -> {
                    handleResultWrapper(ResultWrapper.OnNetworkError(Throwable()))
                }
                // Non-success wrappers such as OnInit or server errors go through at once, without
                // waiting for the assets.
                response !is ResultWrapper.OnSuccess -> {
                    handleResultWrapper(response)
                    // Emit response if not success, e.g. a network error
                }
            }
        }.launchIn(viewModelScope)
    }

    @SuppressLint("CheckResult")
    private fun fetchResultScreenAssets(){
        // Starts work only when no status has been seen yet, or the last one was ERROR or
        // NOT_STARTED. A retry while a download is running or already complete does nothing.
        with(downloadStatusFlow.replayCache.lastOrNull()){
            if(this is DownloadManager.DOWNLOAD_STATUS.ERROR || this is DownloadManager.DOWNLOAD_STATUS.NOT_STARTED || this == null) {
                val downloader = BaaziAssetZipDownloader.getInstance(
                    BaseUI.getApplication(),
                    BaaziAssetType.MANIA_RESULT_ASSET
                )
                // When the bundle is already on disk, COMPLETED is emitted directly instead of
                // observing the downloader.
                if (!downloader.isDownloaded()) {
                    // Drops any earlier subscription before a retry subscribes again, so only one
                    // observer forwards statuses.
                    assetStatusDisposable?.dispose()
                    assetStatusDisposable = downloader.observeStatus()
                        .subscribeOn(Schedulers.io())
                        .subscribe { downloadStatus: DownloadManager.DOWNLOAD_STATUS ->
                            viewModelScope.launch {
                                // Each status is emitted through a coroutine because emit suspends
                                // and the Rx callback can't.
                                downloadStatusFlow.emit(downloadStatus)
                            }
                        }
                } else {
                    viewModelScope.launch {
                        downloadStatusFlow.emit(DownloadManager.DOWNLOAD_STATUS.COMPLETED)
                    }
                }
            }
        }
    }

    private fun handleResultWrapper(wrapper: ResultWrapper<DetailedPastResultResponse>) {
        // cursor still holds the requested page here, because it is only updated after a success.
        // Zero means the first page, which drives the full-screen uiState; any other value means a
        // later page, which becomes a ResultListEvents item for the list.
        when (wrapper) {
            is ResultWrapper.OnInit -> {
                if (cursor == 0) uiState.setValue(UiState.Progress) else eventLiveData.setValue(com.velvonix.tictokgame.core.Event(
                    ResultListEvents.Progress)
                )
            }

            is ResultWrapper.OnNetworkError -> {
                // The network-error retry also restarts the asset download, since this branch also
                // handles download failures.
                if (cursor == 0) uiState.postValue(
                UiState.NetworkError(retryAction = { fetchResultScreenAssets(); fetchDetailedResult() })
            ) else eventLiveData.setValue(com.velvonix.tictokgame.core.Event(
                ResultListEvents.Reload))
            }

            is ResultWrapper.OnServerError -> {
                // The server-error retry refetches only the result, because the assets are not
                // involved here.
                if (cursor == 0) uiState.postValue(
                UiState.ServerError(message = wrapper.errorMessage, retryAction = { fetchDetailedResult() })
            ) else  eventLiveData.setValue(com.velvonix.tictokgame.core.Event(
                ResultListEvents.Reload))
            }

            is ResultWrapper.OnSuccess -> {
                uiState.setValue(UiState.Content)
                if(cursor == 0)
                    resultLiveData.setValue(wrapper.data.toResultData()) else
                        eventLiveData.setValue(
                    Event(ResultListEvents.Success(wrapper.data.resultDetail.toPlayerDataList())))
                // Moves to the next page. For example, nextPage 2 makes the next fetch request
                // cursor 2, and nextPage -1 makes later fetchDetailedResult calls return at once.
                cursor = wrapper.data.nextPage
            }
            else -> {}
        }
    }

    fun fetchDetailedResult() {
        // -1 marks the last page as already loaded.
        if(cursor == -1) return
        makeApiCall(
            call = { apiService.getDetailedPastResult(gameId, cursor ,challengeId) },
            false
        ) {
            // Each wrapper the call hands to this block is emitted onto responseFlow and returned
            // unchanged, so combine decides what the screen shows.
            viewModelScope.launch {
                responseFlow.emit(this@makeApiCall)
            }
            this
        }
    }

    fun getResultLiveData(): LiveData<ResultDataClass> {
        return resultLiveData
    }

    /**
     * The past result screen reuses the match result data: the header title and message, the
     * players, the prize pool and the pending state; the format id travels as secondaryText.
     */
    fun DetailedPastResultResponse.toResultData(): ResultData {
        // isWinner is true only if an entry is both the current user and a winner. isRanked
        // depends only on rankingTitle being non-empty. A state is set only when matchStatus maps
        // to PENDING.
        return ResultData(
            isWinner = resultDetail.any { it.isCurrentUser && it.isWinner },
            gameImageUrl = "",
            gameId = this@ResultViewModel.gameId,
            currencySplit = prizePoolData,
            isRanked = !rankingTitle.isNullOrEmpty(),
            isFree = false,
            benefit = null,
            playerList = resultDetail.toPlayerDataList(),
            subtitle = subtitle,
            customerData = customerData,
            btnDeeplink = btnDeeplink,
            btnText = btnText,
            state = if (MatchStatus.fromType(matchStatus) == MatchStatus.PENDING) toPendingState() else null,
            infoText = winningInfoText,
            extraText = winningTitle,
            statusText = title,
            secondaryText = formatId,
        )
    }

    fun DetailedPastResultResponse.toPendingState(): ResultState.Pending {
        // pendingTime is divided by 1000 before formatting, so 90000 becomes 90. A null
        // pendingTime gives null text.
        return ResultState.Pending(
            challengeId,
            if (pendingTime != null) TimeUtils.formatTimeAgo((pendingTime ?: 0L) / 1000, false) else null
        )
    }

    fun getEventLiveData(): LiveData<Event<ResultListEvents>> {
        return eventLiveData
    }

    override fun onCleared() {
        // Stops the downloader subscription so it no longer forwards statuses after the view model
        // is cleared.
        assetStatusDisposable?.dispose()
        super.onCleared()
    }

    fun List<PlayerResultDetails>.toPlayerDataList(): List<PlayerData> {
        // Maps each entry one to one and in order. isOpponentTeam is the inverse of isCurrentUser,
        // isInProgress is always false, and the indicator fields are null when
        // playerStatusIndicatorInfo is absent.
        return map { details ->
            PlayerData(
                name = details.name,
                score = details.score.value,
                scoreTitle = details.score.title,
                playerImageUrl = details.profilePicUrl,
                isOpponentTeam = !details.isCurrentUser,
                isCurrentUser = details.isCurrentUser,
                isInProgress = false,
                rank = details.rank,
                medalType = details.medalType,
                isWinner = details.isWinner,
                wonAmountData = details.winnings.value,
                wonText = details.winnings.title,
                userId = details.userId,
                isProfilePrivate = details.isProfilePrivate,
                playerCountryFlag = details.playerCountryFlag,
                gameSummaryLink = details.gameSummaryLink,
                playerSummaryBtnText = details.playerSummaryBtnText,
                metaData = details.metaData,
                playerStatusIndicatorColor = details.playerStatusIndicatorInfo?.indicatorColor,
                playerStatusIndicatorMessage = details.playerStatusIndicatorInfo?.indicatorMessage
            )
        }
    }

    /**
     * One-shot list events for pages after the first: Progress while loading, Reload after a
     * failure, and Success carrying that page's players.
     */
    sealed class ResultListEvents {
        object Progress : ResultListEvents()

        object Reload : ResultListEvents()

        class Success(val players: List<PlayerData>) : ResultListEvents()
    }
}
