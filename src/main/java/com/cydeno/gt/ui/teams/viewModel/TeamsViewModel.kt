/*
 * Loads and maintains the state of a team-battle tournament screen: the team list, the user's
 * current team, team switching, realtime team updates and a countdown value. A fetch resolves team
 * themes, moves the user's team to the front, builds button and score texts, then asks for the
 * tournament's game data over the event bus before it publishes anything. Only once game data
 * arrives are images preloaded, the content state set and the response published. lastTimeStamp is
 * shared by the fetch and the realtime path, so realtime snapshots no newer than the last fetched
 * one are dropped. currentTeamId is filled by the first fetch and replaced after each successful
 * switch.
 */
package com.cydeno.gt.ui.teams.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetTourGameData
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURLsWithDefaults
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.gt.model.TeamConfig
import com.cydeno.gt.model.TeamSwitchResultResponse
import com.cydeno.gt.model.TeamsApiResponse
import com.cydeno.gt.model.themes
import com.cydeno.gt.realTimeDatabaseModels.RDTeamConfig
import com.cydeno.gt.remote.AppConfig
import com.cydeno.gt.ui.viewmodel.BaseTeamBattleViewModel
import com.cydeno.gt.utils.Constants
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * tournamentId is handed to the base view model and used for fetches and realtime subscriptions;
 * isPracticeMode turns realtime updates off entirely.
 */
class TeamsViewModel(
    private val tournamentId: Int,
    private val isPracticeMode: Boolean
) : BaseTeamBattleViewModel(tournamentId) {
    /**
     * Timestamp of the newest team snapshot applied, whether it came from a fetch or from a
     * realtime update.
     */
    private var lastTimeStamp = 0L
    private val _teamsResponse = MutableLiveData<TeamsApiResponse>()
    val teamsResponse: LiveData<TeamsApiResponse>
        get() = _teamsResponse
    var pendingTimeStamp = 0L
    private var _switchResult: MutableLiveData<TeamSwitchResultResponse?> = MutableLiveData<TeamSwitchResultResponse?>()
    val switchResult: LiveData<TeamSwitchResultResponse?>
        get() = _switchResult

    // LiveData for reactive UI updates
    val statusText = MutableLiveData<CharSequence>("")
    private val _teamList = MutableLiveData<List<TeamConfig>>()
    val teamList: LiveData<List<TeamConfig>>
        get() = _teamList
    val selectedPosition = MutableLiveData<Int>(0)
    val loadingEvent = SingleLiveEvent<Boolean>()
    val switchUiEvent = SingleLiveEvent<TeamSwitchUiEvent>()

    /**
     * -1 means the user's team is not known yet; the first successful fetch fills it from myTeamId
     * only while it is still -1, and a successful switch overwrites it.
     */
    internal var currentTeamId = AtomicInteger(-1)
    val apiResponse = MutableLiveData<TeamsApiResponse>()
    /**
     * Ids of video nudges already seen. They are joined with commas into every teams request, so
     * after nudges 5 and 9 the request sends "5,9", and each nudge id is published at most once.
     */
    private val teamIds = arrayListOf<Int>()
    // Video nudge data from the cached component model
    private var videoNudge: MutableLiveData<VideoNudgeData?> = MutableLiveData()
    /**
     * Reflects the live connection state rather than the remote config flag that
     * startRealtimeUpdates checks.
     */
    val isRealtimeUpdateEnabled: Boolean
        get() = FirebaseSSEDataUpdate.isConnected()

    /** The remaining time of the tournament countdown, in milliseconds, as last ticked. */
    private var countdownTime = 0L

    /**
     * Stores the last tick only; nothing here counts down, so the value is whatever the caller
     * last reported.
     */
    fun updateCountdown(millisUntilFinished: Long) {
        countdownTime = millisUntilFinished
    }

    fun getCountdownTime(): Long = countdownTime

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    /**
     * The result callback runs once per state of the call: OnInit emits Init, success emits
     * Finished(true), and either error kind emits Finished(false) plus a toast. The lambda returns
     * the result unchanged as its last expression.
     */
    fun sendTeamSwitchRequest(teamId: Int) {
        makeApiCall({ apiService.switchTeam(teamId) }, false) {
            val result = this
            if(result is ResultWrapper.OnInit){
                switchUiEvent.value = TeamSwitchUiEvent.Init
            }

            val userInstance = User.defaultUser

            if (result is ResultWrapper.OnSuccess<*>) {
                var data = result.data

                // The wallet breakup is copied onto the default user before the cast below,
                // whenever the response carries one.
                if(data is WalletBreakUpInterface){
                    userInstance.walletBreakUp  = data.walletBreakUp
                }

                // The cast throws ClassCastException if the success payload is some other type.
                data = data as  TeamSwitchResultResponse
                if (data.teamId != currentTeamId.get()) {
                    currentTeamId.set(data.teamId)
                }

                // Finished(true) is emitted before switchResult changes, so switch-event observers
                // run before result observers.
                switchUiEvent.value = TeamSwitchUiEvent.Finished(true)
                _switchResult.value = data
            }

            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                switchUiEvent.value = TeamSwitchUiEvent.Finished(false)
                uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.S1))
            }
            if (result is ResultWrapper.OnServerError) {
                val body = result.errorBody
                val code = result.code
                val errorMessage = result.errorMessage
                // When the server sends no message, the text falls back to a generic string
                // resource.
                val errorText = errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                switchUiEvent.value = TeamSwitchUiEvent.Finished(false)
                uiEvents.value =
                    UiEvent.Toast(errorText ?: getStringFromHelper(R.string.S0))

            }
            result
        }

    }

    /**
     * Applies a realtime team configuration update from Firebase.
     * This method updates the team list LiveData with the new team configuration
     * received from Firebase SSE updates.
     *
     * @param teamConfig The updated team configuration received from Firebase, or null if no config is available
     */
    fun applyRdConfig(teamConfig: RDTeamConfig?) {
        // A null config is ignored, leaving the current list and timestamp untouched.
        if (teamConfig == null) return
        // Ignore stale updates: only apply if incoming snapshot is newer
        if (lastTimeStamp >= teamConfig.timeStamp) {
            return
        }
        lastTimeStamp = teamConfig.timeStamp
        _teamList.postValue(teamConfig.data)
    }

    fun startRealtimeUpdates() {
        // Realtime updates need the remote flag on and a non-practice tournament;
        // stopRealtimeUpdates checks the same condition, so the two calls stay paired.
        if (AppConfig.isRealtimeDatabaseEnabled() && !isPracticeMode) {
            FirebaseSSEDataUpdate.startUpdates(tournamentId) { data ->
                applyRdConfig(data)
            }
        }
    }

    fun stopRealtimeUpdates() {
        if (AppConfig.isRealtimeDatabaseEnabled() && !isPracticeMode) {
            FirebaseSSEDataUpdate.stopUpdates()
        }
    }

    /**
     * Mutates and returns the given list, moving the team matched by Constants.getTeamMatchValue
     * to index 0 while the rest keep their order; for example, [A, B, C] with C as the current
     * team becomes [C, A, B].
     */
    fun reorderTeams(
        teams: MutableList<TeamConfig>,
        currentTeamId: Int,
    ): MutableList<TeamConfig> {
        val myTeamPos = Constants.getTeamMatchValue(teams, currentTeamId, true)
        val myTeam = teams[myTeamPos]
        // Remove my team from its current position
        teams.removeAt(myTeamPos)
        teams.add(0, myTeam)
        return teams
    }

    /**
     * Returns either an empty list or six entries: flag, tower image and name background for team
     * 0, then the same three for team 1. Team 0 uses its left icon and team 1 its right icon, with
     * sizes taken from dimension resources. The list is empty when either team's theme is null.
     */
    private fun buildTeamImageList(teamList: List<TeamConfig>?): List<ImageData> {
        val images = mutableListOf<ImageData>()

        if (teamList != null) {
            teamList[1]?.theme?.let { theme2 ->
                val theme1 = teamList[0].theme ?: return images
                val teamLogoImageHeight = getDimensionPx(com.cydeno.gt.R.dimen.I).toInt()
                val teamLogoImageWidth = getDimensionPx(R.dimen.J).toInt()
                val flagImageSize = getDimensionPx(R.dimen.A1).toInt()
                val teamNameBgImageWidth =
                    getDimensionPx(com.cydeno.gt.R.dimen.c).toInt()
                val teamNameBgImageHeight =
                    getDimensionPx(R.dimen.H1).toInt()
                images.apply {
                    add(ImageData(theme1.teamIconLeft, flagImageSize, flagImageSize)) // flag 1
                    add(
                        ImageData(
                            theme1.towerInfo.towerImageUrl,
                            teamLogoImageWidth,
                            teamLogoImageHeight
                        )
                    ) // team logo 1
                    add(
                        ImageData(
                            theme1.towerInfo.teamNameBgImage,
                            teamNameBgImageWidth,
                            teamNameBgImageHeight
                        )
                    ) // team bg 1
                    add(ImageData(theme2.teamIconRight, flagImageSize, flagImageSize)) // flag 2
                    add(
                        ImageData(
                            theme2.towerInfo.towerImageUrl,
                            teamLogoImageWidth,
                            teamLogoImageHeight
                        )
                    ) // team logo 2
                    add(
                        ImageData(
                            theme2.towerInfo.teamNameBgImage,
                            teamNameBgImageWidth,
                            teamNameBgImageHeight
                        )
                    ) // team bg 2
                }
            }
        }


        return images
    }

    /**
     * showLoader only decides whether OnInit shows the progress state; both retry actions call
     * back with the same flag.
     */
    fun fetchTeamApiResponse(showLoader: Boolean = true) {
        makeApiCall(
            { apiService.getTournamentTeams(tournamentId, teamIds.joinToString(",")) }, false
        ) {
            val result = this
            if (result is ResultWrapper.OnInit && showLoader)
                uiState.value = UiState.Progress

            val userInstance = User.defaultUser

            if (result is ResultWrapper.OnSuccess<*>) {
                var data = result.data

                if(data is WalletBreakUpInterface){
                    userInstance.walletBreakUp  = data.walletBreakUp
                }

                data = data as TeamsApiResponse

                // Each team's theme is looked up in the themes map by its themeId as a string, and
                // becomes null when no entry matches.
                data.teamList?.forEach { teamConfig ->
                    teamConfig.theme = themes[teamConfig.themeId.toString()]
                }
                // Reordering works on a mutable copy, so the lookup for the ahead or behind text
                // below runs against the reordered list.
                data.teamList = data.teamList?.let { reorderTeams(it.toMutableList(),currentTeamId.get()) }

                // The play button label is built only when totalRetries is present; otherwise the
                // text stays null.
                data.retryOrPlayBtnText = data.totalRetries?.let {
                    Constants.getPlayButtonLabel(
                        data.noOfRetryLeft,
                        data.retryAmount.toFloat(),
                        it,
                        data.playingCurrency
                    )
                }

                data.aheadOrBehindByText =
                    data.teamList?.get(Constants.getTeamMatchValue(data.teamList, currentTeamId.get(), true))?.scoreDiffInfo?.scoreDiffText

                // The timestamp is recorded as soon as the response arrives, before game data
                // loads, so realtime snapshots that are not newer are ignored from this point.
                lastTimeStamp = data.timeStamp

                // Nothing is published unless the event-bus callback returns a GameData. If it
                // returns anything else, the UI state stays as it was, for example in Progress.
                EventX.post(GetTourGameData(data.gameId, viewModelScope) {
                    viewModelScope.launch {
                        (it as? GameData)?.let { gameData ->
                            data.gameData = gameData
                            buildTeamImageList(data.teamList).getDrawableFromURLsWithDefaults()
                            uiState.value = UiState.Content
                            // timeLeft is in milliseconds
                            val gameTime = data.gameData?.gameTime ?: 0
                            // timeLeft is turned into seconds here. With timeLeft 100000 ms and
                            // gameTime 120, 120 ≥ 100, so gameTime becomes 60 and entry switches
                            // to paid retries. With timeLeft 30000 ms, 30 − 40 is coerced to 0.
                            if (gameTime >= (data.timeLeft / 1000)) {
                                data.gameData?.gameTime = ((data.timeLeft / 1000) - 40).toInt().coerceAtLeast(0)
                                data.entryType = "PAID_RETRIES"
                            }
                            // teamsResponse observers are notified before currentTeamId is filled
                            // on the first load. apiResponse observers, notified after, see the
                            // filled id.
                            _teamsResponse.value = data
                            if (currentTeamId.get() == -1) {
                                currentTeamId.set(data.myTeamId)
                            }
                            apiResponse.value = data

                            // Handle video nudge data from cached component model
                            data.cachedComponentModel?.videoNudge?.let { nudge ->
                                if (nudge.id !in teamIds) {
                                    teamIds.add(nudge.id)
                                    nudge.data?.let {
                                        videoNudge.value = it
                                    }
                                }
                            }

                        }
                    }
                })

            }

            // The network error state carries a retry that re-runs this fetch with the same loader
            // setting.
            if (result is ResultWrapper.OnNetworkError) {
                val error = result.error
                uiState.value =
                    UiState.NetworkError(null, retryAction = { fetchTeamApiResponse(showLoader) })
            }
            if (result is ResultWrapper.OnServerError) {
                val body = result.errorBody
                val code = result.code
                val errorMessage = result.errorMessage
                val errorText = errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                // The server message is shown when present, otherwise a generic string, along with
                // a retry that repeats the fetch.
                uiState.value = UiState.ServerError(
                    errorText ?: getStringFromHelper(R.string.B3),
                    retryAction = { fetchTeamApiResponse(showLoader) })
            }
            result
        }

    }
}
