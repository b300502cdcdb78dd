/*
 * Backs the screen where the user picks a captain and vice captain while building a team. The
 * chosen players come in through SavedStateHandle, are exposed as LiveData, and are sent out again
 * as fresh copies whenever a captain flag changes or a sort is applied. Each toggle works out
 * again whether the confirm button may be enabled. createTeam builds a request from the current
 * player flags and the saved match and team data, then calls the update or create endpoint
 * depending on the flow type. processCreateTeamResult turns a success into a navigation event, and
 * every UI reaction goes out as a one-shot Event on events.
 */
package com.cydeno.fantasyleague.chooseCaptain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.sortListBy
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyleague.contest.SortingLabel
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem
import com.cydeno.fantasyleague.enums.CreateTeamFlowType
import com.cydeno.fantasyleague.model.CreateTeamResponseBody
import com.cydeno.fantasyleague.model.SortingState
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel
import com.cydeno.fantasyleague.model.requestBody.CreateTeamRequestBody
import com.cydeno.fantasyleague.model.requestBody.UserTeamPlayer
import com.cydeno.fantasyleague.network.ApiService
import com.cydeno.fantasyleague.utils.Constants

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectCaptainViewModel(
    private val savedState: SavedStateHandle
) : BaseViewModel() {
    /**
     * Built on first use, so constructing the view model does not touch the network module.
     */
    private val apiService by lazy { createApiService() }
    /**
     * Filled by the init block after the two label LiveData below are constructed; both wrap this
     * same list reference, so they start out holding the three labels.
     */
    private val sortingLabels = ArrayList<SortingLabel>()
    /**
     * Runs during construction, before the init block; savedState is a constructor parameter, so
     * it is already available here.
     */
    private val matchPlayersData = MutableLiveData(loadMatchPlayers())
    val matchPlayers: LiveData<ArrayList<PlayerSelectionItem.MatchPlayers>> = matchPlayersData
    private val captainSortLabelsData = MutableLiveData<List<SortingLabel>>(sortingLabels)
    val captainSortLabels: LiveData<List<SortingLabel>> = captainSortLabelsData
    private val sortingLabelsData = MutableLiveData<List<SortingLabel>>(sortingLabels)
    /**
     * Exposed through getSortingLabels; this is the stream applySorting updates, while
     * captainSortLabels keeps its initial value.
     */
    private val sortingLabels2: LiveData<List<SortingLabel>> = sortingLabelsData
    private val eventsData = MutableLiveData<Event<SelectCaptainsEvents>>()
    val events: LiveData<Event<SelectCaptainsEvents>> = eventsData
    /**
     * Holds the last sorting coroutine so that a new sort request can cancel one still pending.
     */
    private var applySortingJob: Job? = null

    private val createTeamFlowType: CreateTeamFlowType
        get() = savedState.get<CreateTeamFlowType>("CREATE_TEAM_FLOW_TYPE")!!

    /**
     * Read as Number and converted, so an Int or a Long stored under the key both work; throws if
     * the key is absent.
     */
    private val matchId: Int
        get() = savedState.get<Number>("match_id")!!.toInt()

    /**
     * Defaults to false when the key was never set.
     */
    private val isPaymentRequired: Boolean
        get() = savedState.get<Boolean>("is_payment_required") ?: false

    val teamId: Int?
        get() = savedState.get<Int>("TEAM_ID")

    val teamPreview: TeamPreviewResponseModel
        get() = savedState.get<TeamPreviewResponseModel>("TEAM_PREVIEW_DATA")!!

    init {
        sortingLabels.apply {
            add(SortingLabel(CaptainsSortBy.POINTS.id, R.string.points.getStringFromHelper()))
            add(
                SortingLabel(
                    CaptainsSortBy.CAPTAIN_SELECTED_BY.id,
                    R.string.captain_selected_by.getStringFromHelper()
                )
            )
            add(
                SortingLabel(
                    CaptainsSortBy.VC_SELECTED_BY.id,
                    R.string.vice_captain_selected_by.getStringFromHelper()
                )
            )
        }
    }

    /**
     * Failures and other non-success results pass through unchanged and send no event. On success
     * the default user's wallet breakup is refreshed when the payload carries one. The payload is
     * then read as a CreateTeamResponseBody, and the flow type picks the next screen: purchase and
     * select-team create or copy go to payment with the new team id, select-team edit returns to
     * team selection, and every other flow opens the contest list.
     */
    private fun <T> processCreateTeamResult(result: ResultWrapper<T>): ResultWrapper<T> {
        val user = User.defaultUser

        if (result is ResultWrapper.OnSuccess<*>) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val types = result.data as CreateTeamResponseBody
            when (createTeamFlowType) {
                CreateTeamFlowType.PURCHASE, CreateTeamFlowType.SELECT_TEAM_CREATE, CreateTeamFlowType.SELECT_TEAM_COPY -> {
                    eventsData.value = Event(
                        SelectCaptainsEvents.OpenFantasyPaymentFragment(
                            types.userTeamId, isPaymentRequired
                        )
                    )
                }

                CreateTeamFlowType.SELECT_TEAM_EDIT -> {
                    eventsData.value =
                        Event(SelectCaptainsEvents.OpenSelectTeamFragment(createTeamFlowType))
                }

                else -> eventsData.value = Event(SelectCaptainsEvents.OpenContestListFragment)
            }
        }
        return result
    }

    private fun createApiService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }

    /**
     * Enabled only when some player is captain and some player is vice captain; the toggle methods
     * keep these two on different players.
     */
    fun updateButtonState() {
        val players = matchPlayersData.value!!
        val hasCaptain = players.any { it.isCaptain }
        val hasViceCaptain = players.any { it.isViceCaptain }
        eventsData.value = Event(SelectCaptainsEvents.SetButtonState(hasCaptain && hasViceCaptain))
    }

    fun createTeam() {
        // A team id of -1 is sent as no team id
        val teamId = if (this.teamId == null || this.teamId != -1) this.teamId else null
        // An empty name is sent as null.
        val teamName: String? = teamPreview.team.name.ifEmpty {
            null
        }

        val playersBody = matchPlayersData.value!!.map { player ->
            UserTeamPlayer(
                isCaptain = player.isCaptain,
                isViceCaptain = player.isViceCaptain,
                matchPlayerId = player.matchPlayerId
            )
        }

        // The request is stamped with server time rather than device time.
        val serverTime = ServerTime.getServerTimeMillis()
        val createTeamRequestBody = CreateTeamRequestBody(
            matchId = matchId,
            teamName = teamName,
            userTeamId = teamId,
            userTeamPlayers = playersBody,
            time = serverTime
        )

        // EDIT and SELECT_TEAM_EDIT update the existing team, and every other flow creates a new
        // one; the trailing block runs on the call's result.
        makeApiCall({
            when (createTeamFlowType) {
                CreateTeamFlowType.EDIT, CreateTeamFlowType.SELECT_TEAM_EDIT -> {
                    apiService.updateUserTeam(
                        body = createTeamRequestBody
                    )
                }

                else -> {
                    apiService.createUserTeam(
                        body = createTeamRequestBody
                    )
                }
            }
        }) {
            processCreateTeamResult(this)
        }
    }

    fun getSortingLabels(): LiveData<List<SortingLabel>> {
        return sortingLabels2
    }

    /**
     * Unchecked cast; throws if the player list key is missing.
     */
    fun loadMatchPlayers(): ArrayList<PlayerSelectionItem.MatchPlayers> {
        return savedState.get<Any>("MATCH_PLAYER_LIST")!! as ArrayList<PlayerSelectionItem.MatchPlayers>
    }

    /**
     * Copies the current captain choices into the saved team preview's players before sending it
     * to the preview screen, so the preview shows toggles that have not been saved yet.
     */
    fun openTeamPreview() {
        val players = matchPlayersData.value!!
        val playersRequest = with(Constants) { players.toUserTeamPlayers() }
        val teamPreviewData = teamPreview
        teamPreviewData.team.players = playersRequest
        eventsData.value = Event(SelectCaptainsEvents.OpenTeamPreviewFragment(teamPreviewData))
    }

    fun toggleCaptain(index: Int) {
        // Each player is copied, so the emitted list holds new objects instead of changing the
        // ones observers already have.
        val players = matchPlayersData.value!!
            .map { it.copy() }
        // Keeps at most one captain: the tapped player's flag flips and every other player's is
        // cleared. Example: player 2 is captain and index 5 is tapped, so 5 becomes captain and 2
        // is cleared; tapping 5 again leaves no captain. Other players' vice flags are untouched.
        players.forEachIndexed { i, item ->
            if (i == index) {
                item.isCaptain = !item.isCaptain
                // A vice captain who becomes captain loses the vice flag, so one player never
                // holds both roles.
                if (item.isViceCaptain) {
                    item.isViceCaptain = !item.isViceCaptain
                }
            } else {
                item.isCaptain = false
            }
        }
        matchPlayersData.value = players.toArrayList()
        updateButtonState()
    }

    fun toggleViceCaptain(index: Int) {
        val players = matchPlayersData.value!!
            .map { it.copy() }
        // Mirrors toggleCaptain for the vice flag: there is at most one vice captain, and a
        // captain who is made vice captain loses the captain flag.
        players.forEachIndexed { i, item ->
            if (i == index) {
                item.isViceCaptain = !item.isViceCaptain
                if (item.isCaptain) {
                    item.isCaptain = !item.isCaptain
                }
            } else {
                item.isViceCaptain = false
            }
        }
        matchPlayersData.value = players.toArrayList()
        updateButtonState()
    }

    /**
     * Changes the team object returned from saved state; createTeam later reads this name from
     * teamPreview.
     */
    fun setTeamName(name: String) {
        val teamPreviewData = teamPreview
        teamPreviewData.team.name = name
    }

    fun applySorting(sortId: Int) {
        // Cancelling first means only the latest tap's sort publishes its result.
        applySortingJob?.cancel()
        applySortingJob = viewModelScope.launch {
            var sortState = SortingState.NONE
            val sortingLabels = sortingLabelsData.value!!
                .map {
                    // Tapping the active label flips its direction, and any other tap starts
                    // ascending: NONE or DESCENDING becomes ASCENDING, and ASCENDING becomes
                    // DESCENDING. Every other label is reset to NONE, so only one label shows a
                    // direction.
                    it.currentState = if (it.id == sortId) {
                        if (it.currentState == SortingState.ASCENDING) {
                            SortingState.DESCENDING
                        } else {
                            SortingState.ASCENDING
                        }
                    } else {
                        SortingState.NONE
                    }

                    // Captures the tapped label's new state; if sortId matches no label, it stays
                    // NONE and the sort below runs descending.
                    if (it.id == sortId) {
                        sortState = it.currentState
                    }
                    it
                }
            sortingLabelsData.value = sortingLabels
            val players = matchPlayersData.value!!
                .toArrayList()

            val ascending = sortState == SortingState.ASCENDING
            val sortedPlayers = when (CaptainsSortBy.fromId(sortId)) {
                CaptainsSortBy.CAPTAIN_SELECTED_BY -> players.sortListBy(
                    PlayerSelectionItem.MatchPlayers::selectedCaptainBy,
                    ascending
                )

                CaptainsSortBy.VC_SELECTED_BY -> players.sortListBy(
                    PlayerSelectionItem.MatchPlayers::selectedViceCaptainBy,
                    ascending
                )

                CaptainsSortBy.POINTS -> {
                    players.sortListBy(
                        PlayerSelectionItem.MatchPlayers::fantasyPoints,
                        ascending
                    )
                }
            }
            // A new list is posted, so observers receive a distinct value.
            matchPlayersData.value = sortedPlayers.toArrayList()
        }
    }
}
