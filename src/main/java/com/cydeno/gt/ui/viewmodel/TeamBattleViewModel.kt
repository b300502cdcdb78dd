/*
 * Backs the team-battle screens. It loads theme data and then a paged list of team battles, past
 * tournaments and the selection details for one battle. It also checks join codes and submits a
 * team choice, publishing each result through LiveData fields the UI observes. Each network result
 * branches on ResultWrapper: a success payload that implements WalletBreakUpInterface writes its
 * break-up onto User.defaultUser, and most failures post a NetworkError or ServerError state whose
 * retry lambda repeats the same call with the same arguments. A first-page list load must fetch
 * the theme before the battles, while later pages skip the theme. Badge updates only take effect
 * once setActivityArea has stored an activity area.
 */
package com.cydeno.gt.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.CarouselCacheModel
import com.velvonix.tictokgame.data.model.FilterCacheModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.gt.R
import com.cydeno.gt.model.PastTournamentModel
import com.cydeno.gt.model.PastTournamentResponse
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.gt.model.TeamBattleModel
import com.cydeno.gt.model.TeamBattleRepo
import com.cydeno.gt.model.TeamBattleRequestModel
import com.cydeno.gt.model.TeamBattleSelection
import com.cydeno.gt.model.TournamentTheme
import com.cydeno.gt.model.UserTeamSelected
import com.cydeno.gt.model.themes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

/**
 * Reads and writes uiState, uiEvents, apiService and makeApiCall, none of which are declared in
 * this class. Its own state lives in LiveData fields plus the plain fields selectedTeamIds,
 * selectedTeamIndex, activityArea and teamBattleJob.
 */
class TeamBattleViewModel : BaseTeamBattleViewModel() {

    // --- Main/activity area ---
    private var activityArea: ActivityAreaModel? = null

    /**
     * Sets the badge on every FILTER item of the stored activity bar to the number of selected
     * team IDs, then re-emits the whole area so observers redraw it. If no area has been set,
     * nothing happens.
     */
    fun updateFilterBadge(selectedTeamIds: List<Int>?) {
        activityArea?.let { area ->
            area.activityBar.forEach { item ->
                if (item.actionType == ActionType.FILTER.type) {
                    // A null or empty list gives a null badge, which clears it, while [3, 7] gives
                    // "2".
                    item.badgeText = selectedTeamIds?.takeIf { it.isNotEmpty() }?.size?.toString()
                }
            }
            // The area is emitted even when no item matched FILTER, so observers still get a fresh
            // event.
            _cachedDataFlow.value = Event(CachedComponentDataFlow.ActivityArea(area))
        }
    }

    internal fun setActivityArea(area: ActivityAreaModel) {
        // Keeping this instance lets updateFilterBadge mutate the same object later instead of
        // needing the area passed in again.
        activityArea = area
        _cachedDataFlow.value = Event(CachedComponentDataFlow.ActivityArea(area))
    }

    // --- Data fetch control ---
    private var teamBattleJob: Job? = null

    // --- Selected team state ---
    internal val selectedTeamIds = ArrayList<Int>()

    // --- Events/state exposed to UI ---
    internal val teamBattleEvent = SingleLiveEvent<TeamBattleModel>()
    /**
     * Filled by fetchTeamBattleSelectionDetails on success, and it is the input type
     * buildThemeImages works from.
     */
    internal val teamBattleSelection = MutableLiveData<TeamBattleSelection>()
    /**
     * Posted by fetchThemeData before the battle list is requested; outside code reads it only
     * through tournamentThemeLiveData.
     */
    private val tournamentTheme = MutableLiveData<TournamentTheme>()
    internal val pastTournaments = MutableLiveData<PastTournamentResponse>()
    /**
     * Holds the selectTeam outcome; on error codes 214 or 215 it receives a response built with
     * teamId -1 instead of server data.
     */
    private val teamSelection = MutableLiveData<TeamSelectionResponse>()
    /**
     * Fires once a join code passes validation, so the UI can reload.
     */
    internal val refreshSignal = MutableLiveData<Unit>()
    private val teamBattleRepo = TeamBattleRepo()
    /**
     * Set true by selectTeam on a network error or on any server error other than codes 214 and
     * 215.
     */
    internal val teamSelectionFailed = SingleLiveEvent<Boolean>()
    /**
     * Fired only from the server-error branch of checkTournamentJoinCode, which leaves uiState
     * untouched.
     */
    private val _serverErrorEvent = SingleLiveEvent<Unit>()
    /**
     * fetchTeamBattleTournament emits ShowPaginationLoader here for every page after the first.
     */
    private val _listEvents = MutableLiveData<Event<ListEvent>>()
    /**
     * Only ActivityArea values are emitted from this class, by setActivityArea and
     * updateFilterBadge.
     */
    private val _cachedDataFlow = MutableLiveData<Event<CachedComponentDataFlow>>()
    internal val shimmerState = SingleLiveEvent<ShimmerState>()
    /**
     * -1 means no team is chosen; selectTeam resets it to -1 when the server rejects the choice
     * with code 214 or 215.
     */
    internal var selectedTeamIndex: Int = -1

    init {
        // Running in viewModelScope ties the coroutine to the ViewModel, so clearing the ViewModel
        // cancels it; Dispatchers.Default keeps it off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            startup()
        }
    }

    // --- Startup / bootstrap ---
    private suspend fun startup() {
    }

    fun getShimmerState(): SingleLiveEvent<ShimmerState> = shimmerState
    val cachedDataFlow: MutableLiveData<Event<CachedComponentDataFlow>> get() = _cachedDataFlow
    fun getTeamSelectionFailed(): LiveData<Boolean> = teamSelectionFailed
    val serverErrorEvent: SingleLiveEvent<Unit> get() = _serverErrorEvent
    fun getRefreshSignal(): LiveData<Unit> = refreshSignal
    val teamSelectionLiveData: MutableLiveData<TeamSelectionResponse> get() = teamSelection
    val listEvents: MutableLiveData<Event<ListEvent>> get() = _listEvents
    fun getPastTournaments(): LiveData<PastTournamentResponse> = pastTournaments
    val teamBattleEvents2: LiveData<TeamBattleModel> get() = teamBattleEvent
    val teamBattleSelectionLiveData: LiveData<TeamBattleSelection> get() = teamBattleSelection
    val tournamentThemeLiveData: LiveData<TournamentTheme> get() = tournamentTheme
    fun getSelectedTeamIndex(): Int = selectedTeamIndex

    /**
     * UpdateList carries one page of battles plus whether more pages follow and whether the page
     * is a refresh. ShowEmptyScreen carries the text to show. ShowPaginationLoader carries no
     * data, so it is a single object.
     */
    sealed class ListEvent {
        class UpdateList(
            val teamBattleList: ArrayList<TeamBattleListModel>?,
            val hasNextPage: Boolean,
            val isRefreshing: Boolean
        ) : ListEvent()

        class ShowEmptyScreen(val message: String) : ListEvent()
        object ShowPaginationLoader : ListEvent()
    }

    /**
     * Has one variant per cached screen component, each wrapping that component's model.
     */
    sealed class CachedComponentDataFlow {
        class ActivityArea(val area: ActivityAreaModel) : CachedComponentDataFlow()
        class VideoNudge(val nudge: VideoNudgeData) : CachedComponentDataFlow()
        class CarouselsData(val carousels: CarouselCacheModel) : CachedComponentDataFlow()
        class FiltersData(val filters: FilterCacheModel) : CachedComponentDataFlow()
    }

    /**
     * Treats id 0 as the first load: only then does OnInit show progress and an empty tournament
     * list produce the empty state. For example, id 0 with a null list shows Empty, but id 5 with
     * an empty list shows Content and still posts the response. Both error branches retry with the
     * same id.
     */
    fun fetchPastTournamentData(id: Int) {

        makeApiCall({ apiService.getPastTournaments(id) }, false) {
            val res = this
            val userManager = User.defaultUser
            when (res) {
                is ResultWrapper.OnInit -> {
                    if (id == 0) uiState.postValue(UiState.Progress)
                }

                is ResultWrapper.OnSuccess -> {
                    val data = res.data
                    if (data is WalletBreakUpInterface) userManager.walletBreakUp = data.walletBreakUp
                    // The null-or-empty test covers both a missing list and a list with no
                    // entries.
                    if (id == 0 && (data.tournamentList.isNullOrEmpty())) {
                        uiState.postValue(
                            UiState.Empty(
                                message = getStringFromHelper(R.string.F0)
                            )
                        )
                    } else {
                        uiState.postValue(UiState.Content)
                        viewModelScope.launch {
                            pastTournaments.postValue(data)
                        }
                    }

                }

                is ResultWrapper.OnNetworkError -> {
                    // The retry lambda calls back into fetchPastTournamentData, so a retry goes
                    // through the same id-0 checks again.
                    uiState.postValue(
                        UiState.NetworkError(
                            null,
                            retryAction = {
                                retryPastTournamentsAfterNetworkError(id)
                            }
                        )
                    )
                }

                is ResultWrapper.OnServerError -> {
                    val code = res.code
                    val errorMsg = res.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                    uiState.postValue(
                        UiState.ServerError(
                            message = getStringFromHelper(CoreR.string.B3),
                            retryAction = {
                                retryPastTournamentsAfterServerError(id)
                            }
                        )
                    )
                }

                else -> {}
            }
            res
        }
    }

    private fun retryPastTournamentsAfterServerError(id: Int) {
        fetchPastTournamentData(id)
    }

    private fun retryPastTournamentsAfterNetworkError(id: Int) {
        fetchPastTournamentData(id)
    }

    /**
     * OnInit always shows progress here, whatever the battleId. Server code 215 is handled as a
     * soft failure, and any other server code shows a full error state with retry.
     */
    fun fetchTeamBattleSelectionDetails(battleId: Int) {
        makeApiCall({ apiService.getTeamSelection(battleId) }, false) {
            val res = this
            val userManager = User.defaultUser
            when (res) {
                is ResultWrapper.OnInit -> uiState.postValue(UiState.Progress)

                is ResultWrapper.OnSuccess -> {
                    val data = res.data
                    if (data is WalletBreakUpInterface) userManager.walletBreakUp = data.walletBreakUp
                    viewModelScope.launch {
                        uiState.postValue(UiState.Content)
                        teamBattleSelection.postValue(data)
                    }
                }

                is ResultWrapper.OnServerError -> {
                    val code = res.code
                    val errorMsg = res.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                    // On 215 the server message, if non-empty, appears as a toast and the screen
                    // returns to Content with no retry offered.
                    if (code == 215) {
                        // Show toast or inline message; stay on content
                        if (!errorMsg.isNullOrEmpty()) uiEvents.value = UiEvent.Toast(errorMsg)
                        // This branch sets value directly rather than posting it, and LiveData
                        // allows that only on the main thread.
                        uiState.value = UiState.Content
                    } else {
                        uiState.postValue(
                            UiState.ServerError(
                                message = getStringFromHelper(CoreR.string.B3),
                                retryAction = {
                                    retrySelectionDetailsAfterServerError(battleId)
                                }
                            )
                        )
                    }

                }

                is ResultWrapper.OnNetworkError -> {
                    uiState.postValue(
                        UiState.NetworkError(
                            retryAction = {                               retrySelectionDetailsAfterNetworkError(battleId)

                            }
                        )
                    )
                }

                else -> {}
            }
            res
        }
    }

    private fun retrySelectionDetailsAfterServerError(battleId: Int) {
        fetchTeamBattleSelectionDetails(battleId)
    }

    private fun retrySelectionDetailsAfterNetworkError(battleId: Int) {
        fetchTeamBattleSelectionDetails(battleId)
    }

    /**
     * Page 0 shows full-screen progress and loads the theme first, which then chains into the
     * battle list. Any other page shows only the pagination loader and fetches battles directly.
     * For example, page 2 emits ShowPaginationLoader and then calls fetchTeamBattles(2, …).
     */
    fun fetchTeamBattleTournament(page: Int, teamIdArray: List<Int>?, pageSize: Int, limit: Int, refresh: Boolean? = false) {
        if (page == 0) {
            // Assigning value directly means page 0 must be requested from the main thread.
            uiState.value = UiState.Progress
            fetchThemeData(page, teamIdArray, pageSize, limit, refresh)
        } else {
            _listEvents.value = Event(ListEvent.ShowPaginationLoader)
            fetchTeamBattles(page, teamIdArray, pageSize, limit, refresh)
        }
    }

    /**
     * Calls the repository directly inside viewModelScope, so there is no OnInit step and progress
     * must be set by the caller. The third argument is forwarded unchanged to fetchTeamBattles.
     */
    fun fetchThemeData(page: Int, teamArray: List<Int>?, offset: Int, limit: Int, refresh: Boolean?) {
        viewModelScope.launch {
            val result = teamBattleRepo.getThemeData()
            val user = User.defaultUser
            when (result) {
                is ResultWrapper.OnSuccess -> {
                    val data = result.data
                    if (data is WalletBreakUpInterface) user.walletBreakUp = data.walletBreakUp
                    tournamentTheme.postValue(data)
                    // The battle list is requested only after the theme succeeds, so a theme
                    // failure stops the whole first-page load.
                    fetchTeamBattles(page, teamArray, offset, limit, refresh)
                }

                is ResultWrapper.OnNetworkError -> {
                    // Progress is posted inside the retry because this path is not re-entered
                    // through fetchTeamBattleTournament, which would otherwise set it.
                    uiState.postValue(
                        UiState.NetworkError(
                            null,
                            retryAction = {
                                uiState.postValue(UiState.Progress)
                                fetchThemeData(page, teamArray, offset, limit, refresh)
                            }
                        )
                    )
                }

                is ResultWrapper.OnServerError -> {
                    val code = result.code
                    val errorMsg = result.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                    uiState.postValue(
                        UiState.ServerError(
                            message = getStringFromHelper(CoreR.string.B3),
                            retryAction = {
                                uiState.postValue(UiState.Progress)
                                fetchThemeData(page, teamArray, offset, limit, refresh)
                            }
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Builds one request from the user's withdrawable value, the paging arguments, the passed team
     * IDs and the shared selectedTeamIds list. It then replaces any request still in flight.
     */
    fun fetchTeamBattles(page: Int, teamIdArray: List<Int>?, pageSize: Int, limit: Int, refresh: Boolean? = null) {
        val request = TeamBattleRequestModel(
            User.defaultUser.withdrawable,
            page,
            teamIdArray,
            pageSize,
            limit,
            selectedTeamIds
        )

        // Cancelling the previous job means that when pages or filters change quickly, only the
        // newest request's result gets applied.
        teamBattleJob?.cancel()
        teamBattleJob = makeApiCall({ teamBattleRepo.getTeamBattleTournament(request) }) {
            val res = this
            val userManager = User.defaultUser
            when (res) {
                is ResultWrapper.OnSuccess -> {
                    val data = res.data
                        if (data is WalletBreakUpInterface) userManager.walletBreakUp = data.walletBreakUp
                        // A null teamIdArray is passed on as an empty mutable list.
                        applyFetchedThemes(data, page, teamIdArray.orEmpty().toMutableList())

                }

                is ResultWrapper.OnServerError -> {
                    val code = res.code
                    val errorMsg = res.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                    uiState.value =
                        UiState.ServerError(
                            message = getStringFromHelper(CoreR.string.B3),
                            retryAction = {
                                retryTeamBattlesAfterServerError(page, teamIdArray, pageSize, limit, refresh)
                            }
                        )
                }

                is ResultWrapper.OnNetworkError -> {
                    uiState.value =
                        UiState.NetworkError(
                            null,
                            retryAction = {
                                retryTeamBattlesAfterNetworkError(page, teamIdArray, pageSize, limit, refresh)
                            }
                        )
                }

                else -> {}
            }
            res
        }
    }

    /**
     * Shows progress so the error screen is replaced while the retry runs. Even for page 0 the
     * retry goes straight to fetchTeamBattles without reloading the theme.
     */
    private fun retryTeamBattlesAfterServerError(page: Int, teamIdArray: List<Int>?, pageSize: Int, limit: Int, refresh: Boolean?) {
        uiState.value = UiState.Progress
        fetchTeamBattles(page, teamIdArray, pageSize, limit, refresh)
    }

    private fun retryTeamBattlesAfterNetworkError(page: Int, teamIdArray: List<Int>?, pageSize: Int, limit: Int, refresh: Boolean?) {
        uiState.value = UiState.Progress
        fetchTeamBattles(page, teamIdArray, pageSize, limit, refresh)
    }

    /**
     * On success the screen returns to Content and refreshSignal fires. A server error leaves
     * uiState as it is, fires serverErrorEvent and toasts the server message or the fallback
     * string. A network error offers a retry with the same code and tournament.
     */
    fun checkTournamentJoinCode(code: String, tournamentId: Int) {
        makeApiCall({ apiService.validateJoinCode(tournamentId, code) }) {
            val res = this
            val userManager = User.defaultUser
            when (res) {
                is ResultWrapper.OnInit -> uiState.postValue(UiState.Progress)

                is ResultWrapper.OnSuccess -> {
                    val data = res.data
                        if (data is WalletBreakUpInterface) userManager.walletBreakUp = data.walletBreakUp
                        uiState.postValue(UiState.Content)
                        refreshSignal.postValue(Unit)
                }

                is ResultWrapper.OnServerError -> {
                    val code = res.code
                    val errorMsg = res.errorMessage ?: getStringFromHelper(NetworkR.string.j)

                    // The event fires before the toast, so observers learn of the rejection even
                    // if no message is shown.
                    _serverErrorEvent.postValue(Unit)
                    if (errorMsg != null) {
                        errorMsg.showShortToast(BaseUI.getApplication().applicationContext)
                    }
                }

                is ResultWrapper.OnNetworkError -> {
                    uiState.postValue(
                        UiState.NetworkError(
                            null,
                            retryAction = {
                                checkTournamentJoinCode(code, tournamentId)
                            }
                        )
                    )
                }

                else -> {}
            }
            res
        }
    }

    /**
     * There is no OnInit branch, so this call sets no progress state. On success the response goes
     * to teamSelection. Codes 214 and 215 undo the choice locally, and any other failure shows an
     * error state with retry and flags teamSelectionFailed.
     */
    fun selectTeam(teamSelected: UserTeamSelected) {
        makeApiCall({ apiService.setTeam(teamSelected) }, false) {
            val res = this
            val userManager = User.defaultUser
            when (res) {
                is ResultWrapper.OnSuccess -> {
                    val data = res.data
                    if (data is WalletBreakUpInterface) userManager.walletBreakUp = data.walletBreakUp
                    uiState.value = UiState.Content
                    teamSelection.value = data
                }

                is ResultWrapper.OnServerError -> {
                    val code = res.code
                    val errorMsg = res.errorMessage ?: getStringFromHelper(NetworkR.string.j)

                    if (code == 214 || code == 215) {
                        if (!errorMsg.isNullOrEmpty()) uiEvents.value = UiEvent.Toast(errorMsg)
                        // The index is reset before the response is built because that response
                        // takes its teamId from selectedTeamIndex, giving -1.
                        selectedTeamIndex = -1
                        teamSelection.value = TeamSelectionResponse(teamId = selectedTeamIndex)
                        uiState.value = UiState.Content
                    } else {
                        uiState.value =
                            UiState.ServerError(
                                message = getStringFromHelper(CoreR.string.B3),
                                retryAction = {
                                    selectTeam(teamSelected)
                                }
                            )
                        // The flag is set after the error state, so observers of both see the
                        // failure together.
                        teamSelectionFailed.value = true
                        if (!errorMsg.isNullOrEmpty()) uiEvents.value = UiEvent.Toast(errorMsg)
                    }
                }

                is ResultWrapper.OnNetworkError -> {
                    uiState.value =
                        UiState.NetworkError(
                            retryAction = {
                                selectTeam(teamSelected)
                            }
                        )
                    // Unlike the server path, a network failure shows no toast and only flags the
                    // failure.
                    teamSelectionFailed.value = true
                }

                else -> {}
            }
            res
        }
    }

    /** Set the currently selected team index */
    fun setSelectedTeamIndex(index: Int) {
        selectedTeamIndex = index
    }

    fun setShimmerState(state: ShimmerState) {
        // Assigning value directly requires the main thread.
        shimmerState.value = state
    }

    //IMAGES

    fun buildPastTournamentImages(modelList: ArrayList<PastTournamentModel>?): List<ImageData?> {
        // Adds exactly three entries per model, in order: small slant card, left team icon, then
        // the image built from imageUrl. Theme entries are null when themeId has no theme or the
        // field is missing, which keeps the groups of three aligned. For example, two models give
        // six entries, and a null or empty list gives an empty result.
        val images: MutableList<ImageData?> = ArrayList()
        if (!modelList.isNullOrEmpty()) {
            for (datum in modelList) {
                // The themes map is keyed by the string form of themeId here.
                val smallBannerImg = themes[datum.themeId.toString()]?.smallSlantCardImage
                    ?.createImageDataFromUrl()
                images.add(smallBannerImg)

                val teamIconImg =
                    themes[datum.themeId.toString()]?.teamIconLeft?.createImageDataFromUrl()
                images.add(teamIconImg)

                val staticRow = ImageData(
                    datum.imageUrl,
                    getDimensionPx(CoreR.dimen.l).toInt(),
                    getDimensionPx(CoreR.dimen.b1).toInt()
                )
                images.add(staticRow)
            }
        }
        return images
    }

    /**
     * For each team, adds the left card and then the right card, both at the same width and
     * height. A missing theme or image is skipped rather than stored as null, so entries do not
     * stay paired with teams. For example, three fully themed teams give six images, and if one
     * team lacks a right card there are five.
     */
    fun buildThemeImages(resData: TeamBattleSelection): List<ImageData> {
        val images = ArrayList<ImageData>()
        val width = getDimensionPx(R.dimen.F).toInt()
        val height = getDimensionPx(CoreR.dimen.c0).toInt()

        for (model in resData.teams) {
            // Here themeId is used as the map key as it stands, without the toString call used for
            // past tournaments.
            themes[model.themeId]?.let { it -> it.teamCardImageLeft?.let { ImageData(it, width, height) } }
                ?.let { images.add(it) }
            themes[model.themeId]?.let { it -> it.teamCardImageRight?.let { ImageData(it, width, height) } }
                ?.let { images.add(it) }
        }
        return images
    }
}
