/*
 * Loads paged past results for one game, optionally tied to a battle, and exposes them with the
 * loading state, UI state and one-shot list events. Each API result and each asset download status
 * is pushed into a replay-one shared flow, and the two flows are combined so a successful page is
 * handled only once the result-screen asset pack reports completed, while errors and other
 * non-success results pass straight through. handleApiResponse then replaces or appends the list
 * and advances pageCursor. Filter changes reset paging, and refreshPastResults re-fetches the
 * first page and merges it into the current list by challengeId.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnInit
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnNetworkError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnServerError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziBootResultsEvents.NotifyItemRangeInserted
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziBootResultsEvents.ShowEmptyListUI
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziBootResultsEvents.StopListLoading
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.downloader.BaaziAssetType
import com.velvonix.tictokgame.util.downloader.BaaziAssetZipDownloader
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.cydeno.filedownloader.DownloadManager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BaaziBootResultsViewModel(private val gameId: String, private val extraId : String?) : BaseViewModel(), FilterAdapter.OnFilterItemClickListener {

	private val apiService = ApiModule.provideApiService()
	private val responseData = MutableLiveData<BaaziBootResultsResponse>()
	val response: LiveData<BaaziBootResultsResponse>
		get() = responseData

	private val resultsData = MutableLiveData<ArrayList<Result>>()
	val results get() = resultsData as LiveData<ArrayList<Result>>

	private val eventsData = MutableLiveData<Event<BaaziBootResultsEvents>>()
	val events get() = eventsData as LiveData<Event<BaaziBootResultsEvents>>

	/**
	 * 0 requests the first page, -1 means the server reported no further pages, and any other
	 * value is the nextPage from the last successful response.
	 */
	private var pageCursor = 0
	private var isLoading = false
	/**
	 * Stays null until the first successful page; onFilterItemSelected ignores taps while it is
	 * null, and null also marks the first load in handleApiResponse.
	 */
	private var selectedFilterId : Int?= null
	private var fetchJob : Job?= null
	private var refreshJob : Job?= null
	private var assetDisposable : Disposable?= null
	/**
	 * True at start and after a filter change, so the next successful page replaces the list
	 * instead of being appended to it.
	 */
	private var replaceList = true
	private val loadingData = MutableLiveData<Boolean>()
	val loading: LiveData<Boolean>
		get() = loadingData

	/**
	 * Replay of one keeps the latest value in replayCache, which fetchPastResults and
	 * downloadResultAssets read to decide whether to start new work.
	 */
	internal val assetStatusFlow = MutableSharedFlow<DownloadManager.DOWNLOAD_STATUS>(1, 0)
	internal val apiResponseFlow = MutableSharedFlow<ResultWrapper<BaaziBootResultsResponse>>(1, 0)

	/**
	 * Collection is set up before the first fetch and download; combine only emits once both flows
	 * hold a value.
	 */
	init {
		collectAssetAndApiResponses()
		reloadAll()

		viewModelScope.launch(Dispatchers.IO){
			createImageDataFromUrl(buildAppDrawableUrl("no_land_support/game_summary_image.png"))
		}
	}

	// A successful API result is only delivered once the result screen assets are downloaded
	private fun collectAssetAndApiResponses() {
		assetStatusFlow.combine(apiResponseFlow) { status, apiWrapper ->
			status to apiWrapper
		}.onEach { (status, apiWrapper) ->
			when {
				status == DownloadManager.DOWNLOAD_STATUS.COMPLETED && apiWrapper is ResultWrapper.OnSuccess -> {
					handleApiResponse(apiWrapper)
				}
				// A failed asset download is reported as a network error even if the API call
				// succeeded.
				status is DownloadManager.DOWNLOAD_STATUS.ERROR -> {
					handleApiResponse(ResultWrapper.OnNetworkError(Throwable()))
				}
				apiWrapper !is ResultWrapper.OnSuccess -> {
					handleApiResponse(apiWrapper)
				}
			}
		}.launchIn(viewModelScope)
	}

	private fun fetchPastResults() {
		// Once paging has reached the end, no request is made and the list is told to stop its
		// load-more indicator.
		if(pageCursor == -1){
			eventsData.value = Event(StopListLoading)
			return
		}
		val lastApiResponse = apiResponseFlow.replayCache.lastOrNull()
		// A cached OnInit means a request is still in flight, so no second one is started unless
		// the list is to be replaced, in which case the in-flight one is cancelled.
		if ((lastApiResponse is OnSuccess && pageCursor == -1) || (lastApiResponse is OnInit && !replaceList)) {
			return
		}
		// Cancelling the previous job keeps a stale page, such as one for an old filter, from
		// reaching apiResponseFlow after the new request.
		fetchJob?.cancel()
		fetchJob = makeApiCall(
			call = {
				apiService.getPastResults(
					gameId = gameId,
					nextPage = pageCursor,
					filterId = selectedFilterId ?: 0,
					battleId = extraId
				)
			}, showLoading = false
		) { result ->
			fetchBaaziBootResultsResponse(result)
		}
	}

	private fun fetchBaaziBootResultsResponse(result : ResultWrapper<BaaziBootResultsResponse>) : ResultWrapper<BaaziBootResultsResponse>{
		// The result is emitted rather than handled here, so a success waits in the combine until
		// the assets are ready.
		viewModelScope.launch { apiResponseFlow.emit(result) }
		return result
	}

	private fun reloadAll() {
		fetchPastResults()
		downloadResultAssets()
	}

	@SuppressLint("CheckResult")
	private fun downloadResultAssets() {
		val lastDownloadValue = assetStatusFlow.replayCache.lastOrNull()
		// A download is only started when there is no status yet, it failed, or it never started;
		// an in-progress or completed status is left alone.
		if (lastDownloadValue is DownloadManager.DOWNLOAD_STATUS.ERROR
			|| lastDownloadValue is DownloadManager.DOWNLOAD_STATUS.NOT_STARTED
			|| lastDownloadValue == null) {
			BaaziAssetZipDownloader.getDownloader(BaseUI.instance.application, BaaziAssetType.MANIA_RESULT_ASSET)
				.let {
					// When the pack is already on disk, COMPLETED is emitted directly so a pending
					// API success can be delivered.
					if (!it.isDownloaded()) {
						assetDisposable?.dispose()
						assetDisposable = it.observeStatus()
							.subscribeOn(Schedulers.io())
							.subscribe { downloadStatus -> onAssetStatusChanged(downloadStatus) }
					} else {
						viewModelScope.launch {  assetStatusFlow.emit(DownloadManager.DOWNLOAD_STATUS.COMPLETED) }
					}
				}
		}
	}

	private fun onAssetStatusChanged(status: DownloadManager.DOWNLOAD_STATUS) {
		viewModelScope.launch {
			assetStatusFlow.emit(status)
		}
	}

	fun loadMoreResults() {
		// isLoading is set by OnInit and cleared only on success, which blocks overlapping page
		// requests from scrolling.
		if (isLoading) {
			return
		}
		fetchPastResults()
	}

	private fun handleApiResponse(
		apiResponse: ResultWrapper<BaaziBootResultsResponse>,
	) {
		when (apiResponse) {
			is OnInit -> {
				// A full-screen progress is shown only before any filter exists; later loads that
				// replace the list use the smaller loading indicator.
				if ((pageCursor == 0 || isLoading) && selectedFilterId == null) {
					uiState.value = UiState.Progress
				} else if(replaceList){
					loadingData.value = true
				}
				isLoading = true
			}

			is OnNetworkError -> {
				// Retry goes through reloadAll, which also restarts the asset download if its last
				// status was an error.
				uiState.postValue(
					UiState.NetworkError(retryAction = { reloadAll() })
				)
			}

			is OnServerError -> {
				uiState.postValue(
					UiState.ServerError(
						message = apiResponse.errorMessage,
						retryAction = { reloadAll() })
				)
			}

			is OnSuccess -> {
				uiState.value = UiState.Content
				loadingData.value = false
				// The header response is only stored on the unfiltered first load, so filter
				// changes swap the list but keep the header.
				if ((pageCursor == 0 && selectedFilterId == null)|| replaceList) {
					if (selectedFilterId == null) {
						responseData.value = apiResponse.data
					}
					resultsData.value = apiResponse.data.resultList
					if(apiResponse.data.resultList.isEmpty()){
						eventsData.value = Event(ShowEmptyListUI(apiResponse.data.emptyListMsg))
					}
				} else {
					resultsData.value?.let {
						it.addAll(apiResponse.data.resultList)
						// The inserted range starts at the old size; for example 10 existing items
						// plus 5 new gives size 15, start 10 and count 5.
						eventsData.value = Event(
							NotifyItemRangeInserted(
								it.size - apiResponse.data.resultList.size,
								apiResponse.data.resultList.size
							)
						)
					}
				}
				replaceList = false
				if(apiResponse.data.nextPage == -1){
					eventsData.value = Event(StopListLoading)
				}
				// Setting 0 here is what enables filter selection after the first page.
				if(selectedFilterId == null){
					selectedFilterId = 0
				}
				pageCursor = apiResponse.data.nextPage
				isLoading = false
			}
			else -> {}
		}
	}

	/**
	 * Uses its own job, so a refresh neither cancels nor is cancelled by paging, and its result is
	 * not gated on the assets; pageCursor is left unchanged.
	 */
	fun refreshPastResults(){
		refreshJob?.cancel()
		refreshJob = makeApiCall(
			call = {
				apiService.getPastResults(
					gameId = gameId,
					nextPage = 0,
					filterId = selectedFilterId ?: 0,
					battleId = extraId
				)
			}, showLoading = false
		) { result ->
			mergeRefreshedResults(result)
		}
	}

	private fun mergeRefreshedResults(result : ResultWrapper<BaaziBootResultsResponse>) : ResultWrapper<BaaziBootResultsResponse>{
		User.defaultUser.let { user ->
			if (result is OnSuccess) {
				(result.data as? WalletBreakUpInterface)?.let { walletData ->
					user.walletBreakUp = walletData.getWalletBreakUp()
				}
				// associateBy keeps the current order, so refreshed items replace in place and
				// unseen ids go to the end: [A, B, C] refreshed with [B', D] becomes [A, B', C,
				// D]. Items sharing a challengeId collapse to the last one.
				val currentList = (resultsData.value ?: emptyList()).associateBy { it.challengeId}.toMutableMap()

				result.data.resultList.forEach { refreshed ->
					currentList[refreshed.challengeId] = refreshed
				}
				resultsData.value = ArrayList(currentList.values)
			}
		}
		return result
	}

	fun refreshOnMatchPending(currentChallengeId: String, emptyList: Boolean) {
		// Refreshes only when the current list holds that challenge still marked pending; with
		// emptyList true it never refreshes.
		if (resultsData.value?.any {
				it.challengeId == currentChallengeId && (!emptyList && MatchStatus.fromType(it.matchStatus) == MatchStatus.PENDING)
			} == true) {
			refreshPastResults()
		}
	}

	override fun onFilterItemSelected(filterItem: FilterAdapter.FilterItem) {
		selectedFilterId?.let {
			// Reselecting the current filter is ignored; a new one restarts paging from page 0
			// and, with replaceList set, cancels any in-flight request.
			if (filterItem.id != selectedFilterId) {
				selectedFilterId = filterItem.id
				pageCursor = 0
				replaceList = true
				fetchPastResults()
			}
		}
	}

	override fun onCleared() {
		// The Rx subscription is not bound to viewModelScope, so it has to be disposed here by
		// hand.
		assetDisposable?.dispose()
		super.onCleared()
	}
}
