/*
 * Loads and holds the state of a team-creation screen. The flow comes from saved state and decides
 * which player ids start out selected. On creation it requests team data for the flow's match and
 * contest while downloading four background images, but only the team response is used. On success
 * it caches both teams' players by id, resolves the starting ids into players and publishes the
 * team to LiveData. Adapter callbacks and openRankPlayer then turn player ids into one-shot events
 * for the fragment. updateSelectedPlayers and openRankPlayer need a successful load first, because
 * createTeam is only set then.
 */
package com.cydeno.rankKings.createTeam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import com.cydeno.rankKings.network.ApiService
import com.cydeno.rankKings.rankPlayer.RankPlayerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RKCreateTeamViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(),
    CreateTeamPlayerAdapterListener {
    /**
     * The !! throws at construction if the "createTeamFlow" key is missing, so every entry to this
     * screen must supply it.
     */
    private val createTeamFlow: CreateTeamFlow = savedStateHandle["createTeamFlow"]!!
    private val apiService: ApiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }
    /**
     * Assigned only when a load succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createTeam: CreateTeam
    /**
     * Only the copy and edit flows start with preselected ids. The value is fixed at construction
     * and reapplied after each successful fetch.
     */
    private val selectedPlayerIds = when (createTeamFlow) {
        is CreateTeamFlow.BuyMoreEntries -> emptyList()
        is CreateTeamFlow.CopyTeam -> createTeamFlow.initialSelectedPlayerIds
        is CreateTeamFlow.EditTeam -> createTeamFlow.initialSelectedPlayerIds
        is CreateTeamFlow.NewUser -> emptyList()
        is CreateTeamFlow.AddTeam -> emptyList()
    }
    val createTeamLiveData = MutableLiveData<CreateTeam>()
    val events = MutableLiveData<Event<RKCreateTeamFragmentEvent>>()
    /**
     * Declared before the init block, so it already exists when the first fetch result arrives.
     */
    private val playerMap = HashMap<Int, Player>()

    init {
        fetchCreateTeamData()
        prefetchLottie()
    }

    fun fetchCreateTeamData() {
        makeApiCall({
            // Waits for the team data and the background images; only the team response is used.
            combineTwoApiWaitTime(
                {
                    apiService.getUserTeamCreation(
                        createTeamFlow.matchId,
                        createTeamFlow.contestId
                    )
                },
                { downloadImageFromURLs(getBackgroundImages()) }
            ).first
        }) {
            onCreateTeamResult(this)
        }
    }

    private fun getBackgroundImages(): List<ImageData> =
        listOf(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/selected_player_bg.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/right_spike.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/left_spike.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/rank_entries_bg.webp"))
        )

    /**
     * OnInit shows progress, OnSuccess fills the screen, and any other result only passes through
     * unchanged to the caller.
     */
    private fun onCreateTeamResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess<*>) {
            // If the response also carries a wallet breakdown, it is copied onto the shared
            // default user.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Throws ClassCastException if the payload is not a CreateTeam. Players must be cached
            // before the next step, because selected ids are resolved through playerMap.
            createTeam = result.data as CreateTeam
            cachePlayers(createTeam.teamA, createTeam.teamB)
            updateSelectedPlayers(selectedPlayerIds = selectedPlayerIds)
            createTeamLiveData.value = createTeam
            uiState.value = UiState.Content
        }
        return result
    }

    override fun onPlayerAdded(playerId: Int, position: Int) {
        // An id missing from the cache sends no event.
        playerMap[playerId]?.let {
            events.value = Event(
                RKCreateTeamFragmentEvent.RemovePlayer(PlayerData(it, position))
            )
        }
    }

    override fun onPlayerMoved(playerId: Int, position: Int) {
        playerMap[playerId]?.let {
            events.value = Event(
                RKCreateTeamFragmentEvent.AddPlayer(PlayerData(it, position))
            )
        }
    }

    /**
     * The number is formatted into the warning text before it is shown.
     */
    override fun onPlayerRemoved(message: Int) {
        events.value = Event(
            RKCreateTeamFragmentEvent.ShowWarning(
                message = getStringFromHelper(
                    R.string.create_team_warning,
                    message
                )
            )
        )
    }

    fun cachePlayers(teamA: Team, teamB: Team) {
        // If an id appears twice, the later player wins: team B overrides team A, and a refetch
        // overwrites older entries without removing any.
        playerMap.putAll((teamA.players + teamB.players).associateBy { it.id })
    }

    fun updateSelectedPlayers(selectedPlayerIds: List<Int>) {
        createTeam.selectedPlayerData.selectedPlayerIds = selectedPlayerIds
        // Ids not in the cache are dropped silently. For example, ids [3, 9] with only 3 cached
        // keep both ids but give one player.
        createTeam.selectedPlayerData.selectedPlayers = selectedPlayerIds.mapNotNull {
            playerMap[it]
        }
    }

    /**
     * Stores the final ids on the loaded team first, then reads the resolved players from the
     * passed team to build the rank screen data.
     */
    fun openRankPlayer(createTeam: CreateTeam, finalSelectedPlayerIds: List<Int>) {
        updateSelectedPlayers(selectedPlayerIds = finalSelectedPlayerIds)
        val rankPlayerData = RankPlayerData(
            createTeam.matchName,
            createTeam.playersToSelect,
            createTeamFlow,
            createTeam.maxEntries,
            createTeam.maxWinnings,
            createTeam.amountPerEntry,
            ContestType.fromType(createTeam.contestType),
            createTeam.selectedPlayerData.selectedPlayers
        )
        events.value = Event(RKCreateTeamFragmentEvent.OpenRankPlayer(rankPlayerData))
    }

    fun prefetchLottie() {
        // Runs off the main thread and is cancelled with the view model.
        viewModelScope.launch(Dispatchers.Default) {
            LottieHelper.preloadLottieFiles(
                listOf(
                    LottieHelper.LottieDetails.SWIPE_GESTURE.url,
                    LottieHelper.LottieDetails.TAP_GESTURE.url
                )
            )
        }
    }
}
