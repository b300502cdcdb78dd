/*
 * Loads player statistics for one match, or for one match within a contest, as soon as the view
 * model is built, and re-sorts that list locally when a sorting label is tapped. The
 * MatchStatsType given to the constructor picks which API call runs. A successful response fills
 * playerStats and sortingLabels and is pushed through statsLiveData. Each tap resets every other
 * label, advances the tapped label's sorting state, logs an analytics event and emits a fresh
 * MatchStats built from the stored lists.
 */
package com.cydeno.fantasyleague.matchStats

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.sortListBy
import com.cydeno.fantasyleague.model.MatchStats
import com.cydeno.fantasyleague.model.PlayerStatsData
import com.cydeno.fantasyleague.model.SortingLabel
import com.cydeno.fantasyleague.model.SortingState
import com.cydeno.fantasyleague.network.ApiService

class MatchStatsViewModel(
        private val matchId: Int,
        private val contestId: Int,
        private val matchStatsType: MatchStatsType
) : BaseViewModel() {
    /**
     * This is set before the init block runs, because property initialisers and init blocks
     * execute in declaration order and fetchMatchStats needs the service.
     */
    private val apiService = MainApiModule.getInstance().getApiService(ApiService::class.java)
    /**
     * Sorting and every successful load replace this list rather than change it; it starts empty,
     * so a sort before data arrives sorts nothing.
     */
    var playerStats = ArrayList<PlayerStatsData>()
    /**
     * Each label carries its own sortingState, so this list is the only record of which column is
     * sorted and in which direction.
     */
    var sortingLabels = ArrayList<SortingLabel>()
    val statsLiveData: MutableLiveData<MatchStats> = MutableLiveData()

    init {
        fetchMatchStats()
    }

    /**
     * Cycles through two directions only: a label leaves NONE on its first tap and never returns
     * to it here. Only onSortLabelClicked sets it back to NONE, when another label is tapped.
     */
    private fun nextSortingState(state: SortingState): SortingState {
        return when (state) {
            SortingState.NONE -> SortingState.ASCENDING
            SortingState.ASCENDING -> SortingState.DESCENDING
            SortingState.DESCENDING -> SortingState.ASCENDING
        }
    }

    /**
     * The event is posted before the state changes, so every tap is tracked, including taps whose
     * id matches none of the four sort keys.
     */
    private fun sortByLabel(label: SortingLabel, sportsId: Int, matchStatus: Int) {
        trackSortEvent(label, matchStatsType, sportsId, matchStatus)
        label.sortingState = nextSortingState(label.sortingState)
        // The order is read from the new state, so the first tap on a label sorts ascending and
        // the second sorts descending.
        val order = label.sortingState.sortingOrder
        // The result is copied into a new ArrayList to match the field's type. An id with no
        // matching key keeps the current order but still flips the label's state.
        playerStats = ArrayList(when {
            label.id == SortingVariable.ViceCaptainBy.type -> {
                playerStats.sortListBy(PlayerStatsData::selectedViceCaptainBy, order)
            }
            label.id == SortingVariable.CaptainBy.type -> {
                playerStats.sortListBy(PlayerStatsData::selectedCaptainBy, order)
            }

            label.id == SortingVariable.Points.type -> {
                playerStats.sortListBy(PlayerStatsData::points, order)
            }

            label.id == SortingVariable.PlayerName.type -> {
                playerStats.sortListBy(PlayerStatsData::playerName, order)
            }

            else -> {
                playerStats
            }
        })
    }

    /**
     * Labels are matched on clickedId + 1, so a clicked id of 0 selects the label with id 1, which
     * SortingVariable maps to player name. Every label that does not match is set back to NONE. If
     * nothing matches, all labels end up NONE, the list is left as it is and the value is still
     * emitted.
     */
    fun onSortLabelClicked(clickedId: Int, sportsId: Int, matchStatus: Int) {
        var sortingLabel: SortingLabel? = null
        sortingLabels.forEachIndexed { index, label ->
            if (label.id == clickedId + 1) {
                sortingLabel = label
            } else {
                label.sortingState = SortingState.NONE
            }
        }

        sortingLabel?.let { sortByLabel(it, sportsId, matchStatus) }
        // setValue is the main-thread LiveData setter, so this method must be called on the main
        // thread.
        statsLiveData.setValue(MatchStats(sortingLabels, playerStats))
    }

    fun trackSortEvent(sortVaraible: SortingLabel, sortingType: MatchStatsType, sportsId: Int, matchStatus: Int) {
        // The analytics name depends on both the label id and the screen type given to the
        // constructor.
        val name = SortingVariable.getAnalyticName(sortVaraible.id, sortingType)
        val argument = bundleOf(
                "matchId" to matchId,
                "sportId" to sportsId,
                "contestId" to contestId,
                "matchStatus" to matchStatus
        )
        EventX.post(AnalyticsEvent(name, argument))
    }

    /**
     * Exposes the same object as statsLiveData, under the read-only LiveData type.
     */
    fun getStats(): LiveData<MatchStats> = statsLiveData

    /**
     * Both branches handle results the same way; they differ only in which endpoint is requested
     * and with which ids.
     */
    private fun fetchMatchStats() {
        when (matchStatsType) {
            MatchStatsType.ContestStat -> {
                this.makeApiCall(
                        { apiService.getMatchStats(matchId) },
                        body = { result: ResultWrapper<*> ->
                            if (result is ResultWrapper.OnInit) {
                                // Shows progress when the call starts; any result other than
                                // OnInit or OnSuccess leaves the UI state untouched here.
                                uiState.setValue(UiState.Progress)
                            }
                            val user = User.defaultUser
                            when (result) {
                                is ResultWrapper.OnSuccess<*> -> {
                                    // A response that implements WalletBreakUpInterface also
                                    // refreshes the default user's wallet break-up before the
                                    // stats are read.
                                    if (result.data is WalletBreakUpInterface) {
                                        user.walletBreakUp = result.data.getWalletBreakUp()
                                    }
                                    // The unchecked cast requires the success data to be a
                                    // MatchStats.
                                    val response: MatchStats = result.data as MatchStats
                                    uiState.setValue(UiState.ContentWithData())
                                    // The fields are set before the value is emitted, so a later
                                    // sort works on the freshly loaded list and labels.
                                    playerStats = response.matchPlayersList
                                    sortingLabels = response.sortingLabels
                                    statsLiveData.setValue(response)
                                }
                                else -> {}
                            }
                            return@makeApiCall
                        }
                )
            }

            MatchStatsType.MatchStat -> {
                // This call sends both the match and contest ids, whereas the other branch sends
                // only the match id.
                this.makeApiCall(
                        { apiService.getContestStats(matchId, contestId) },
                        body = { result: ResultWrapper<*> ->
                            if (result is ResultWrapper.OnInit) {
                                uiState.setValue(UiState.Progress)
                            }
                            val user = User.defaultUser
                            when (result) {
                                is ResultWrapper.OnSuccess<*> -> {
                                    if (result.data is WalletBreakUpInterface) {
                                        user.walletBreakUp = result.data.getWalletBreakUp()
                                    }
                                    val response: MatchStats = result.data as MatchStats
                                    uiState.setValue(UiState.ContentWithData())
                                    playerStats = response.matchPlayersList
                                    sortingLabels = response.sortingLabels
                                    statsLiveData.setValue(response)
                                }
                                else -> {}
                            }
                            return@makeApiCall
                        }
                )
            }

        }
    }
}
