package com.cydeno.fantasyleague.createTeam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem.MatchPlayers
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel
import com.cydeno.fantasyleague.model.UserTeam
import com.cydeno.fantasyleague.network.ApiService
import com.cydeno.fantasyleague.utils.Constants.toUserTeamPlayers

/**
 * Shared by FantasyCreateTeamFragment and its role pages (PlayerSelectionFragment, scoped to the
 * parent). Holds the match's players from match/user-team-creation, the user's picks, the role
 * and team-filter state, and the top area; checks each pick against the sport's rules, the player
 * limit and the credit budget.
 */
class FantasyCreateTeamViewModel(
    private val savedState: SavedStateHandle
) : BaseViewModel() {

    sealed class FantasyCreateTeamEvents {
        class SetButtonState(val isEnabled: Boolean) : FantasyCreateTeamEvents()
        class OpenSelectedCaptain(
            val players: List<MatchPlayers>,
            val teamPreview: TeamPreviewResponseModel,
            val isCaptainSelected: Boolean
        ) : FantasyCreateTeamEvents()
        class OpenTeamPreviewFragment(val teamPreview: TeamPreviewResponseModel) :
            FantasyCreateTeamEvents()
    }

    private val apiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }

    private val sportRolesData = MutableLiveData<List<SportRoles>>()
    val sportRoles: LiveData<List<SportRoles>> = sportRolesData

    private val topAreaData = MutableLiveData<TopAreaUiModel>()
    val topAreaUiModel: LiveData<TopAreaUiModel> = topAreaData

    private val navigationData = MutableLiveData<Event<FantasyCreateTeamEvents>>()
    val navigationEvent: LiveData<Event<FantasyCreateTeamEvents>> = navigationData

    private val errorData = MutableLiveData<ErrorType>()
    val errorStateLiveData: LiveData<ErrorType> = errorData

    private val playerSelection = MutableLiveData<PlayerSelectionData>()
    private val filters = MutableLiveData<List<FilterData>>()
    private val rules = MutableLiveData<List<UserTeamSportRules>>()

    private var response: CreateTeamResponseModel? = null
    private var players: ArrayList<MatchPlayers> = arrayListOf()
    private var teamName: String = ""

    /** Team filter per role page: 0 shows both teams, otherwise the team id to show. */
    private val roleTeamFilter = HashMap<Int, Int>()

    private val matchId: Int get() = savedState.get<Int>("match_id") ?: 0
    private val sportId: Int get() = savedState.get<Int>("sport_id") ?: 0
    private val userTeam: UserTeam? get() = savedState.get<UserTeam>("USER_TEAM")

    fun playerSelectionData(): LiveData<PlayerSelectionData> = playerSelection
    fun filterData(): LiveData<List<FilterData>> = filters
    fun sportRules(): LiveData<List<UserTeamSportRules>> = rules
    fun errors(): LiveData<ErrorType> = errorData

    fun getSportRoles() {
        // The screen asks again whenever its view is rebuilt (back from the preview): the picks and the name so far stay.
        if (response != null) return publish()
        makeApiCall({ apiService.getUserTeamCreation(matchId, sportId) }) {
            if (this is ResultWrapper.OnSuccess) onTeamCreationData(data)
            this
        }
    }

    private fun onTeamCreationData(model: CreateTeamResponseModel) {
        response = model
        val team = userTeam
        teamName = team?.name.orEmpty()
        val picked = team?.players?.associateBy { it.matchPlayerId }.orEmpty()
        players = model.matchPlayers.map { player ->
            val teamData = if (player.teamId == model.teamA.teamId) model.teamA else model.teamB
            val pick = picked[player.matchPlayerId]
            player.copy(
                isSelected = pick != null,
                isCaptain = pick?.isCaptain ?: false,
                isViceCaptain = pick?.isViceCaptain ?: false,
                isDarkBg = teamData.isDarkBg,
                teamShortName = teamData.name,
                roleImg = model.sportRoles.firstOrNull { it.id == player.playingRoleId }?.roleImageUrl.orEmpty()
            )
        }.let { ArrayList(it) }
        rules.value = model.userTeamSportRules
        filters.value = listOf(
            FilterData(0, getStringFromHelper(R.string.fantasy_create_team_all_teams)),
            FilterData(model.teamA.teamId, model.teamA.name),
            FilterData(model.teamB.teamId, model.teamB.name)
        )
        publish()
    }

    fun onPlayerSelected(matchPlayerId: Int) {
        val model = response ?: return
        val index = players.indexOfFirst { it.matchPlayerId == matchPlayerId }
        if (index < 0) return
        val player = players[index]
        // The row has already flipped the item this list shares with it and drawn the flip: its
        // isSelected is the state asked for, and the item stays as the row holds it (the row's
        // adapter diffs the next list against it).
        if (player.isSelected) {
            val rule = model.userTeamSportRules.firstOrNull { it.roleId == player.playingRoleId }
            val selected = players.filter { it.isSelected && it.matchPlayerId != matchPlayerId }
            val roleCount = selected.count { it.playingRoleId == player.playingRoleId }
            val error = when {
                selected.size >= model.maxPlayerCount -> ErrorType.TeamError(
                    player.teamId, true,
                    getStringFromHelper(R.string.fantasy_create_team_max_players, model.maxPlayerCount)
                )
                rule != null && roleCount >= rule.maxCount -> ErrorType.RoleError(
                    rule.roleId, true,
                    getStringFromHelper(R.string.fantasy_create_team_role_max, rule.maxCount, rule.ruleFullName)
                )
                creditsLeftWithout(selected) < player.credits -> ErrorType.TeamError(
                    player.teamId, true,
                    getStringFromHelper(R.string.fantasy_create_team_no_credits)
                )
                else -> null
            }
            if (error != null) {
                errorData.value = error
                // The pick is turned back in a copy, so the row is drawn again unpicked.
                players[index] = player.copy(isSelected = false)
                publish()
                return
            }
        }
        players[index] = player.copy(
            isCaptain = if (player.isSelected) player.isCaptain else false,
            isViceCaptain = if (player.isSelected) player.isViceCaptain else false
        )
        errorData.value = ErrorType.TeamError(player.teamId, false, null)
        publish()
    }

    fun onTeamFilterSelected(position: Int, roleId: Int) {
        val filter = filters.value?.getOrNull(position) ?: return
        roleTeamFilter[roleId] = filter.id
        publish()
    }

    fun onPrimaryCtaClick() {
        val model = response ?: return
        val missing = missingRule()
        if (missing != null) {
            errorData.value = ErrorType.RoleError(
                missing.roleId, true,
                getStringFromHelper(R.string.fantasy_create_team_role_min, missing.minCount, missing.ruleFullName)
            )
            return
        }
        val selected = players.filter { it.isSelected }
        if (selected.size != model.maxPlayerCount) {
            errorData.value = ErrorType.TeamError(
                model.teamA.teamId, true,
                getStringFromHelper(R.string.fantasy_create_team_pick_players, model.maxPlayerCount)
            )
            return
        }
        navigationData.value = Event(
            FantasyCreateTeamEvents.OpenSelectedCaptain(
                selected,
                buildTeamPreview(),
                selected.any { it.isCaptain }
            )
        )
    }

    fun onTeamPreviewClick() {
        if (response == null) return
        navigationData.value = Event(FantasyCreateTeamEvents.OpenTeamPreviewFragment(buildTeamPreview()))
    }

    fun onChangeTeamName(name: String) {
        teamName = name
    }

    private fun creditsLeft(): Double {
        val budget = response?.userTeamTotalCredits ?: 0.0
        return budget - players.filter { it.isSelected }.sumOf { it.credits }
    }

    /** The first role whose rule minimum is not yet met, or null when every role has enough. */
    private fun missingRule(): UserTeamSportRules? {
        val model = response ?: return null
        return model.userTeamSportRules.firstOrNull { rule ->
            players.count { it.isSelected && it.playingRoleId == rule.roleId } < rule.minCount
        }
    }

    private fun buildTeamPreview(): TeamPreviewResponseModel {
        val model = response!!
        val selected = ArrayList(players.filter { it.isSelected })
        val team = UserTeam(
            id = userTeam?.id,
            teamId = userTeam?.teamId ?: 0,
            teamName = teamName,
            name = teamName,
            teamAShortName = model.teamA.name,
            teamBShortName = model.teamB.name,
            teamAPlayerCount = selected.count { it.teamId == model.teamA.teamId },
            teamBPlayerCount = selected.count { it.teamId != model.teamA.teamId },
            players = selected.toUserTeamPlayers()
        )
        return TeamPreviewResponseModel(model.status, team, model.teamPreview)
    }

    /** Recounts the picks and posts every state the screen and its role pages show. */
    private fun publish() {
        val model = response ?: return
        val selected = players.filter { it.isSelected }
        val full = selected.size >= model.maxPlayerCount
        players = ArrayList(players.map { player ->
            val rule = model.userTeamSportRules.firstOrNull { it.roleId == player.playingRoleId }
            val roleFull = rule != null && selected.count { it.playingRoleId == rule.roleId } >= rule.maxCount
            player.copy(
                isFaded = !player.isSelected &&
                    (full || roleFull || creditsLeftWithout(selected) < player.credits)
            )
        })

        val roles = model.sportRoles.map { role ->
            role.copy().also { copy ->
                copy.selectedCount = selected.count { it.playingRoleId == role.id }
            }
        }
        // The role tabs are rebuilt only when a count changed: a team filter picked while the
        // role pages are laid out leaves them as they are.
        if (roles != sportRolesData.value) sportRolesData.value = roles

        topAreaData.value = TopAreaUiModel.fromResponseModel(model).apply {
            teamA.playerCount = selected.count { it.teamId == model.teamA.teamId }
            teamB.playerCount = selected.count { it.teamId == model.teamB.teamId }
            totalSelectedCount = selected.size
            userTeamTotalCredits = creditsLeft()
        }

        playerSelection.value = PlayerSelectionData(
            players.filter { player ->
                val filter = roleTeamFilter[player.playingRoleId] ?: 0
                filter == 0 || filter == player.teamId
            },
            model.matchPlayerCategoryEnum
        )

        navigationData.value = Event(
            FantasyCreateTeamEvents.SetButtonState(selected.size == model.maxPlayerCount && missingRule() == null)
        )
    }

    private fun creditsLeftWithout(selected: List<MatchPlayers>): Double =
        (response?.userTeamTotalCredits ?: 0.0) - selected.sumOf { it.credits }
}
