/*
 * Sends a join-contest request for the team-creation flow stored in the saved state and turns the
 * response into LiveData updates. joinContest builds the request body on each call from the flow's
 * contest and match ids, a fresh transaction id and the purchase list chosen by flow type. The
 * callback handed to makeApiCall updates the default user's wallet breakdown and posts the
 * response on success. It shows a toast and fires closeEvent on network or server errors.
 */
package com.cydeno.rankKings.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.createTeam.TeamCreationData
import com.cydeno.rankKings.network.ApiService

class RKPaymentViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val apiService by lazy { MainApiModule.getApiService(ApiService::class.java) }
    /**
     * The "createTeamFlow" entry must be in the saved state before this view model is built; if it
     * is missing, the !! throws during construction.
     */
    private val createTeamFlow = savedStateHandle.get<CreateTeamFlow>("createTeamFlow")!!
    val joinContestResult = MutableLiveData<JoinContestResponse>()
    val closeEvent = MutableLiveData<Event<Unit>>()

    /**
     * Joins the current epoch milliseconds and the default user's nickname with no separator, so
     * 1000 and "ace" give "1000ace".
     */
    private fun createTransactionId(): String = "${System.currentTimeMillis()}${User.defaultUser.nickname}"

    private fun buildPurchaseInfos(): List<PurchaseInfo> {
        val purchaseInfos = mutableListOf<PurchaseInfo>()
        // EditTeam adds nothing, so that flow sends an empty purchase list; BuyMoreEntries sends
        // the existing team id with no player list.
        when (createTeamFlow) {
            is CreateTeamFlow.AddTeam -> purchaseInfos.add(createTeamFlow.teamCreationData.toPurchaseInfo())
            is CreateTeamFlow.CopyTeam -> purchaseInfos.add(createTeamFlow.teamCreationData.toPurchaseInfo())
            is CreateTeamFlow.EditTeam -> {}
            is CreateTeamFlow.NewUser -> purchaseInfos.add(createTeamFlow.teamCreationData.toPurchaseInfo())
            is CreateTeamFlow.BuyMoreEntries -> purchaseInfos.add(PurchaseInfo(userTeamId = createTeamFlow.teamId, numberOfTickets = createTeamFlow.entries, userTeamPlayers = null))
        }
        return purchaseInfos
    }

    /**
     * A null receiver still yields a purchase of one ticket with an empty player list; userTeamId
     * stays null because no team exists yet.
     */
    private fun TeamCreationData?.toPurchaseInfo(): PurchaseInfo {
        return PurchaseInfo(
            userTeamId = null,
            numberOfTickets = this?.numberOfTickets ?: 1,
            userTeamPlayers = this?.userTeamPlayers ?: emptyList()
        )
    }

    /**
     * couponCode goes into the request body unchanged, including null.
     */
    fun joinContest(couponCode: String?) {
        makeApiCall(
            {
                apiService.joinContest(
                    JoinContestRequestBody(
                        createTeamFlow.contestId,
                        createTeamFlow.matchId,
                        createTransactionId(),
                        buildPurchaseInfos(),
                        couponCode,
                        ServerTime.getServerTimeMillis()
                    )
                )
            },
            false,
            {
                // Read when the result arrives, so the wallet update lands on whichever user is
                // the default at that moment.
                val user = User.defaultUser
                when (this) {
                    is ResultWrapper.OnSuccess<*> -> {
                        // The wallet breakdown is stored before the result is posted, so observers
                        // of joinContestResult already see the updated user.
                        if (data is WalletBreakUpInterface) {
                            user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        // The cast throws if a successful payload is not a JoinContestResponse.
                        joinContestResult.setValue((data as JoinContestResponse))
                    }
                    else -> {}
                }
                // These three when blocks each match one result type, so at most one branch runs
                // for a given result.
                when (this) {
                    is ResultWrapper.OnNetworkError -> {
                        uiEvents.value = UiEvent.Toast(getStringFromHelper(com.velvonix.tictokgame.core.R.string.S1))
                        closeEvent.value = Event(Unit)
                    }
                    else -> {}
                }
                when (this) {
                    is ResultWrapper.OnServerError -> {
                        // Uses the server's errorMessage when it is non-null and the j string
                        // otherwise, then passes that text through orDefault with the m string.
                        uiEvents.value = UiEvent.Toast((errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)).orDefault(getStringFromHelper(com.cydeno.fantasyLeague.R.string.m)))
                        closeEvent.value = Event(Unit)
                    }
                    else -> {}
                }
                // Hands the same wrapper back to makeApiCall unchanged.
                this
            }
        )
    }
}
