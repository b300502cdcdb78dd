/*
 * Loads a contest leaderboard page by page for the contest and match ids read from saved state,
 * and exposes the cards, total team count, loading flag and insert events as LiveData.
 * Construction starts the first fetch, and later calls fetch the page held in currentPage together
 * with cursor. The first page replaces the list and shows progress through uiState. Later pages
 * append in place and emit an insert event so a list can update only the new range. After each
 * success, the response's nextPage and userTeamCount become the next request's page and cursor.
 */
package com.cydeno.fantasyleague.leaderBoard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.cydeno.fantasyleague.model.LeaderBoardCardData
import com.cydeno.fantasyleague.model.LeaderBoardData
import com.cydeno.fantasyleague.network.ApiService

class LeaderBoardViewModel(val savedState: SavedStateHandle) : BaseViewModel() {

    private val apiService = MainApiModule.getApiService(ApiService::class.java)
    private val loading = MutableLiveData<Boolean>()
    private val totalCount = MutableLiveData<Int>()
    private val itemInsertedEvent: MutableLiveData<Event<ItemInsertedResponseEvent>> =
        MutableLiveData()
    private val cards = MutableLiveData<ArrayList<LeaderBoardCardData>>()
    /**
     * Page 0 marks the first load, and -1 stops further loads.
     */
    private var currentPage = 0
    /**
     * Starts at -1 and is replaced after each successful page.
     */
    private var cursor = -1

    init {
        loadLeaderBoard()
    }

    private fun readContestId(): Int {
        // A missing id falls back to -1, which is sent to the API unchanged.
        return savedState.get<Int>(CONTEST_ID) ?: -1
    }

    private fun readMatchId(): Int {
        return savedState.get<Int>(MATCH_ID) ?: -1
    }

    private fun buildMedalImages(): List<ImageData> {
        return listOf(
            createImageDataFromUrl(buildAppDrawableUrl(IMG_LEADER_BOARD_MEDAL))
        )
    }

    fun loadLeaderBoard() {
        // Once a response sets nextPage to -1, later calls return without a request.
        if (currentPage == -1) return
        makeApiCall(
            call = {
                // Fetches the page while the medal image is preloaded alongside it
                combineTwoApiWaitTime({
                    apiService.getContestLeaderboard(
                        readContestId(),
                        readMatchId(),
                        currentPage,
                        cursor
                    )
                }, {
                    downloadImageFromURLs(buildMedalImages())
                }).first
            }) {
            // On the first page the whole screen shows progress, while later pages only raise the
            // loading flag.
            if (it is ResultWrapper.OnInit) {
                if (currentPage == 0)
                    uiState.value = UiState.Progress
                else
                    loading.value = true
            }
            val user = User.defaultUser
            if (it is ResultWrapper.OnSuccess<*>) {
                // If the response also carries a wallet breakup, the default user's wallet is
                // updated before the cast to LeaderBoardData.
                if (it.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = it.data as LeaderBoardData
                loading.value = false
                uiState.value = BaseViewModel.UiState.ContentWithData()

                if (currentPage == 0) {
                    totalCount.value = data.totalTeams
                    cards.value = data.cardsDataList
                } else {
                    // Because the list is mutated in place, cards emits no new value, so observers
                    // learn of the added rows only through itemInsertedEvent.
                    cards.value!!.addAll(data.cardsDataList)
                    // Carries the first new position and the count added: 20 cards plus 10 new
                    // gives (20, 10).
                    itemInsertedEvent.value =
                        Event(
                            ItemInsertedResponseEvent(
                                cards.value!!.size - data.cardsDataList.size,
                                data.cardsDataList.size
                            )
                        )
                }
                currentPage = data.nextPage
                cursor = data.userTeamCount
            }
            it
        }

    }

    fun getItemInsertedEvent(): LiveData<Event<ItemInsertedResponseEvent>> {
        return this.itemInsertedEvent
    }

    fun getCards(): LiveData<ArrayList<LeaderBoardCardData>> {
        return this.cards
    }

    fun getLoading(): LiveData<Boolean> {
        return this.loading
    }

    fun getTotalCount(): LiveData<Int> {
        return this.totalCount
    }

    fun reloadIfIdle() {
        // The reload runs only when loading is explicitly false. Before the first success loading
        // is still null, so this does nothing.
        if (loading.value == false) loadLeaderBoard()
    }

}

private const val CONTEST_ID = "contest_id"

private const val MATCH_ID = "match_id"

private const val IMG_LEADER_BOARD_MEDAL = "no_land_support/leaderboard_medal_ic.webp"
