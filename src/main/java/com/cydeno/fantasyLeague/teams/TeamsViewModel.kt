/*
 * Loads a paged list of the user's teams for one match, keeps a record of which teams are
 * selected, and reports changes to the screen as one-shot events. fetchMyTeamData runs getMyTeams
 * through makeApiCall. The first page replaces the stored response and reapplies selections from
 * selectedTeams, and each later page is appended with a range-insert event. The navigation and
 * join methods first call saveSelectedTeams, so the selection in the loaded list is copied into
 * selectedTeams before the screen changes. Match, sport, screen and payment settings are read from
 * savedStateHandle on every access.
 */
package com.cydeno.fantasyleague.teams

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyleague.enums.CreateTeamFlowType
import com.cydeno.fantasyleague.model.EmptyListMessage
import com.cydeno.fantasyleague.model.TeamPreview
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.model.TeamsResponseModel
import com.cydeno.fantasyleague.model.UserTeam
import com.cydeno.fantasyleague.network.ApiService
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.paymentPopUp.TeamTicketInput

class TeamsViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Created on first access, so no service is built until the first fetch.
     */
    internal val apiService by lazy { MainApiModule.getApiService(ApiService::class.java) }
    private val teamsResponse = MutableLiveData<TeamsResponseModel>()
    /**
     * Page requested by a call with no argument, including refresh(); it starts at 0 and is
     * overwritten from each successful response.
     */
    private var nextPage = 0
    private var isLoading = false
    /**
     * True when every listed team is selected. It is reset to false whenever a fetch starts,
     * recomputed after a first page that changes the selection, and flipped by toggleSelectAll.
     */
    private var allSelected = false
    /**
     * teamPreview, joinable and promoCode are set only from page 0 and stay null until it loads;
     * the preview, create-team and join events are emitted only once their values are non-null.
     */
    private var teamPreview: TeamPreview? = null
    private var joinable: Boolean? = null
    private var promoCode: String? = null

    private val listEvents = MutableLiveData<Event<ListLoadEvents>>()
    private val selectAllEvents: MutableLiveData<Event<SelectAllEvents>> = MutableLiveData()
    private val teamsEvents: MutableLiveData<Event<TeamsEvents>> = MutableLiveData()
    /**
     * Maps teamId to (isSelected, credits). It outlives page-0 reloads and is emptied only by
     * clearSelection. Entries come from saveSelectedTeams and from the automatic selection of the
     * top team.
     */
    private val selectedTeams = hashMapOf<Int, Pair<Boolean, Int>>()

    val listEventsLiveData: LiveData<Event<ListLoadEvents>>
        get() = listEvents

    val selectAllEventsLiveData: LiveData<Event<SelectAllEvents>>
        get() = selectAllEvents

    val teamsEventsLiveData: LiveData<Event<TeamsEvents>>
        get() = teamsEvents

    val teamsLiveData: LiveData<TeamsResponseModel>
        get() = teamsResponse

    /**
     * Null when the argument is absent; its contestId, possibly null, is passed to getMyTeams.
     */
    internal val fantasyAmountData: FantasyAmountData?
        get() = savedStateHandle.get<FantasyAmountData>("fantasy_amount_data")

    /**
     * Builds a new single-item list on every read; the fetch passes it as the second task to
     * combineTwoApiWaitTime and keeps only the first result.
     */
    internal val joinedTagImages: List<ImageData>
        get() = listOf(
            createImageDataFromUrl(
                buildAppDrawableUrl(
                    "no_land_support/bg_joined_tag.webp"
                )
            )
        )
    /**
     * matchId, matchStatus, screenType and sportId fall back to -100 when their arguments are
     * missing, and that value is passed on unchanged.
     */
    internal val matchId: Int
        get() = savedStateHandle.get<Int>("match_id") ?: -100
    private val matchStatus: Int
        get() = savedStateHandle.get<Int>("match_status") ?: -100
    private val screenType: Int
        get() = savedStateHandle.get<Int>("screen_type") ?: -100
    internal val sportId: Int
        get() = savedStateHandle.get<Int>("sport_id") ?: -100
    private val isPaymentRequired: Boolean
        get() = savedStateHandle.get<Boolean>("is_payment_required") ?: false

    /**
     * After this, the next first-page load restores nothing, but the top team is still selected
     * automatically if it is not joined.
     */
    fun clearSelection() {
        selectedTeams.clear()
    }

    fun fetchMyTeamData(page: Int = nextPage) { // the server reports -1 as the next page once every page is loaded
        if (page == -1) {
            listEvents.value = Event(ListLoadEvents.StopListLoading)
        } else {
            // The callback runs with the current ResultWrapper as this and returns it unchanged,
            // so callers get the same result object back.
            makeApiCall({
                combineTwoApiWaitTime(
                    { apiService.getMyTeams(sportId = sportId, matchId = matchId, page = page, contestId = fantasyAmountData?.contestId) },
                    { joinedTagImages }
                ).first
            }) {
                // The full-screen progress state is shown only for the first page, so loading a
                // later page keeps the existing list visible.
                if (this is ResultWrapper.OnInit) {
                    if (page == 0)
                        uiState.value = BaseViewModel.UiState.Progress
                    // refresh() is ignored while this is true, and it is reset once the call
                    // finishes.
                    isLoading = true
                    allSelected = false
                }
                val user = User.defaultUser
                if (this is ResultWrapper.OnSuccess<*>) {
                    // When the response also carries wallet data, it is copied onto the default
                    // user before the response is read as teams.
                    if (data is WalletBreakUpInterface)
                        user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                    val responseData = data as TeamsResponseModel
                    // A first page replaces the preview, the join flag, the promo code and the
                    // whole list.
                    if (page == 0) {
                        teamPreview = responseData.teamPreview
                        joinable = responseData.isEditCloneCreateAllowed
                        promoCode = responseData.deeplink
                        if (responseData.teams.isEmpty()) {
                            // Only the two screen types below are handled; SELECT_TEAM emits only
                            // EmptyTeamSelection and leaves teamsResponse and uiState unchanged.
                            when (TeamScreenType.fromId(screenType)) {
                                TeamScreenType.SELECT_TEAM -> listEvents.value =
                                    Event(ListLoadEvents.EmptyTeamSelection)

                                TeamScreenType.MY_TEAM -> {
                                    responseData.emptyListResponse?.let {
                                        listEvents.value = Event(ListLoadEvents.EmptyList(it))
                                    }
                                    uiState.value = BaseViewModel.UiState.Content
                                    teamsResponse.value = responseData
                                }
                            }
                        } else {
                            uiState.value = BaseViewModel.UiState.Content
                            var modelChange = false
                            var selectedCredits = 0
                            // Previous choices are reapplied only on the select-team screen.
                            // Example: with map {7: (true, 2), 9: (false, 1)} and teams 7, 9 and
                            // 11, team 7 becomes selected with 2 credits, team 9 unselected, and
                            // selectedCredits becomes 2.
                            if (screenType == TeamScreenType.SELECT_TEAM.id && selectedTeams.isNotEmpty()) {
                                responseData.teams.forEach {
                                    val result = selectedTeams[it.teamId]
                                    if (result != null) {
                                        it.isSelected = result.first
                                        it.credits = result.second
                                        if (it.isSelected) {
                                            selectedCredits += result.second
                                            modelChange = true
                                        }
                                    }
                                }
                            }

                            // This runs on every screen type. The top team is selected only if it
                            // is not joined and has no map entry, so a top team saved as
                            // deselected stays deselected. If the top team is unknown and has 3
                            // credits, 3 is added to selectedCredits.
                            responseData.teams.firstOrNull()?.let { topTeam ->
                                if (!topTeam.isJoined && !selectedTeams.containsKey(topTeam.teamId)) {
                                    topTeam.isSelected = true
                                    selectedTeams[topTeam.teamId] = Pair(true, topTeam.credits)
                                    modelChange = true
                                    selectedCredits += topTeam.credits
                                }
                            }

                            // The list is published before UpdateOldState, so observers receive
                            // the new teams first.
                            teamsResponse.value = responseData
                            if (modelChange) {
                                // Counts true entries across the whole map, including teams from
                                // earlier loads, and compares that count with the size of this
                                // page.
                                allSelected =
                                    selectedTeams.values.count { it.first } == responseData.teams.size
                                teamsEvents.value = Event(
                                    TeamsEvents.UpdateOldState(
                                        selectedCredits,
                                        responseData.getSelectableCount(),
                                        allSelected
                                    )
                                )
                            }
                        }
                    } else {
                        // Requires page 0 to have loaded first. The insert start is the new size
                        // minus the added count; for example, 20 existing teams plus 10 gives size
                        // 30, start 20 and count 10.
                        teamsResponse.value!!.teams.addAll(responseData.teams)
                        listEvents.value = Event(
                            ListLoadEvents.NotifyItemRangeInserted(
                                teamsResponse.value!!.teams.size - responseData.teams.size,
                                responseData.teams.size
                            )
                        )
                    }
                    if (responseData.nextPage == -1)
                        listEvents.value = Event(ListLoadEvents.StopListLoading)
                    nextPage = responseData.nextPage
                    isLoading = false
                }
                // Any result other than OnInit, including a failure, clears the flag, so refresh()
                // can try again.
                if (this !is ResultWrapper.OnInit)
                    isLoading = false
                this
            }
        }
    }

    /**
     * Builds one ticket per selected team across every loaded page, using each team's current
     * credits.
     */
    fun joinContest() {
        teamsResponse.value?.let {
            val filteredSelection = it.teams.filter { it.isSelected }.map {
                TeamTicketInput(it.teamId, it.credits)
            }
            saveSelectedTeams()
            // The join event is emitted only after page 0 has set joinable.
            joinable?.let { j ->
                teamsEvents.value = Event(TeamsEvents.JoinContest(filteredSelection, j, promoCode))
            }
        }
    }

    /**
     * Loads nextPage rather than page 0, so repeated calls page forward; once nextPage is -1, each
     * call just emits StopListLoading again.
     */
    fun refresh() {
        if (!isLoading)
            fetchMyTeamData()
    }

    /**
     * position defaults to -1, and the flag values are whatever page 0 and the navigation
     * arguments supplied.
     */
    fun openCreateTeam(
        flowType: CreateTeamFlowType,
        team: UserTeam? = null,
        position: Int = -1
    ) {
        saveSelectedTeams()
        joinable?.let {
            teamsEvents.value =
                Event(
                    TeamsEvents.OpenCreateTeam(
                        flowType,
                        team,
                        position,
                        it,
                        promoCode,
                        isPaymentRequired
                    )
                )
        }
    }

    /**
     * position must be a valid index into the loaded teams list, because it is read with a plain
     * index lookup.
     */
    fun openTeamPreview(position: Int) {
        saveSelectedTeams()
        teamPreview?.let { tp ->
            teamsResponse.value?.teams?.let { teams ->
                teamsEvents.value =
                    Event(TeamsEvents.OpenTeamPreview(TeamPreviewResponseModel(tp.status, teams[position], tp)))
            }
        }
    }

    /**
     * Only the loaded list is changed here; selectedTeams is not updated until saveSelectedTeams
     * runs.
     */
    fun toggleSelectAll() {
        teamsResponse.value?.let {
            if (allSelected) {
                it.teams.forEach { it.isSelected = false }
                allSelected = !allSelected
                selectAllEvents.value = Event(SelectAllEvents.UpdateList(it.teams, allSelected))
            } else {
                // Sums the credits of every listed team. Example: credits 1, 1 and 2 total 4,
                // which exceeds a selectable count of 3, so an alert is shown and allSelected
                // stays false.
                val selectedCredits = it.teams.sumOf { it.credits }
                if (selectedCredits > it.getSelectableCount()) {
                    selectAllEvents.value = Event(
                        SelectAllEvents.ShowAlertMessage(
                            getStringFromHelper(
                                R.string.select_all_limit_message,
                                it.getSelectableCount()
                            )
                        )
                    )
                } else {
                    it.teams.forEach { it.isSelected = true }
                    allSelected = !allSelected
                    selectAllEvents.value = Event(SelectAllEvents.UpdateList(it.teams, allSelected))
                }
            }
            // Posted on every path, including the alert path, with the state as it stands after
            // the toggle.
            val ctaState = if (allSelected) "ENABLED" else "DISABLED"
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_select_teams_select_all",
                    bundleOf(
                        "matchId" to matchId,
                        "sportId" to sportId,
                        "matchStatus" to matchStatus,
                        "ctaState" to ctaState
                    )
                )
            )
        }
    }

    /**
     * Overwrites the entry for each loaded team; entries for teams no longer listed are kept.
     */
    fun saveSelectedTeams() {
        teamsResponse.value?.teams?.forEach { model ->
            selectedTeams[model.teamId] = Pair(model.isSelected, model.credits)
        }
    }

    /**
     * Events that drive the list adapter: an appended range, an empty result with or without a
     * server message, and the end of paging.
     */
    sealed class ListLoadEvents {
        class NotifyItemRangeInserted(val positionStart: Int, val itemCount: Int) : ListLoadEvents()
        class EmptyList(val emptyListModel: EmptyListMessage) : ListLoadEvents() {
            val emptyListMessage: EmptyListMessage get() = emptyListModel
        }
        object StopListLoading : ListLoadEvents()
        object EmptyTeamSelection : ListLoadEvents()
    }

    sealed class TeamsEvents {
        /**
         * usedCredits is the credit total of the selections restored on the first page, and
         * maxCredits is getSelectableCount() of that response.
         */
        class UpdateOldState(
            val usedCredits: Int,
            val maxCredits: Int,
            val allSelected: Boolean
        ) : TeamsEvents() {
            /**
             * Each alias getter in these events returns its constructor value unchanged.
             */
            val isAllSelected: Boolean get() = allSelected
        }

        class OpenTeamPreview(val teamPreviewResponseModel: TeamPreviewResponseModel) : TeamsEvents() {
            val preview: TeamPreviewResponseModel get() = teamPreviewResponseModel
        }
        class OpenCreateTeam(
            val flowType: CreateTeamFlowType,
            val team: UserTeam?,
            val position: Int,
            val joinable: Boolean,
            val promoCode: String?,
            val paymentRequired: Boolean
        ) : TeamsEvents() {
            val isJoinable: Boolean get() = joinable
            val isPaymentRequired: Boolean get() = paymentRequired
        }

        class JoinContest(
            val list: List<TeamTicketInput>,
            val joinable: Boolean,
            val promoCode: String?
        ) : TeamsEvents() {
            val teams: List<TeamTicketInput> get() = list
            val isJoinable: Boolean get() = joinable
        }
    }

    sealed class SelectAllEvents {
        /**
         * Holds the same list object kept in teamsResponse, so the flags already set on it are
         * what the observer sees.
         */
        class UpdateList(val list: ArrayList<UserTeam>, val selected: Boolean) : SelectAllEvents() {
            val teamList: ArrayList<UserTeam> get() = list
            val isSelected: Boolean get() = selected
        }
        class ShowAlertMessage(val message: String) : SelectAllEvents()
    }
}
