/*
 * Sends the edited team to the server and turns each ResultWrapper stage into UI state. editTeam
 * builds the request from the edit flow and passes it to makeApiCall. The callback shows progress
 * on init and refreshes the default user's wallet breakdown on success, then fires uiEvents3.
 * Either error branch raises a toast, and every outcome except init sets uiState back to Content.
 */
package com.cydeno.rankKings.rankPlayer

import androidx.lifecycle.MutableLiveData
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
import com.cydeno.rankKings.network.ApiService
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR
import com.cydeno.fantasyLeague.R as FantasyR

class RKRankPlayerViewModel : BaseViewModel() {
    /**
     * Lazy, so the service is only obtained on the first editTeam call.
     */
    private val apiService by lazy { obtainApiService() }

    /**
     * Fired with an Event once an edit succeeds, before uiState returns to Content.
     */
    val uiEvents3 = MutableLiveData<Event<Unit>>()

    // -------------------------------------- Edit Team Flow --------------------------------------
    fun editTeam(createTeamFlow: CreateTeamFlow.EditTeam) {
        makeApiCall({
            apiService.updateTeam(
                EditTeamRequestBody(
                    contestId = createTeamFlow.contestId,
                    matchId = createTeamFlow.matchId,
                    userTeamId = createTeamFlow.teamId,
                    userTeamPlayers = createTeamFlow.editTeamData?.userTeamPlayers ?: emptyList(),
                    requestTimestamp = ServerTime.getServerTimeMillis()
                )
            )
        }, false) {
            // The branches are separate ifs, not a when; each checks its own ResultWrapper
            // subtype.
            if (it is ResultWrapper.OnInit) {
                uiState.setValue(UiState.Progress)
            }
            val user = User.defaultUser
            if (it is ResultWrapper.OnSuccess<*>) {
                // The wallet is updated only when the payload implements WalletBreakUpInterface;
                // otherwise the user is left unchanged.
                val walletBreakUp = (it.data as? WalletBreakUpInterface)
                if (walletBreakUp != null) {
                    user.walletBreakUp = walletBreakUp.getWalletBreakUp()
                }
                // The success payload must be an EditTeamResponse, or this hard cast throws.
                val teamResponse = (it.data as EditTeamResponse)
                uiEvents3.setValue(Event(Unit))
                uiState.setValue(UiState.Content)
            }
            if (it is ResultWrapper.OnNetworkError) {
                val error = it.error
                // The error detail is not shown; the user sees the fixed S1 message.
                uiEvents.setValue(UiEvent.Toast(getStringFromHelper(CoreR.string.S1)))
                uiState.setValue(UiState.Content)
            }
            if (it is ResultWrapper.OnServerError) {
                val serverError = it
                // Falls back to NetworkR string j when the server gives no message, and orDefault
                // then supplies FantasyR string A as a further fallback.
                val errorMsg = serverError.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                uiEvents.setValue(UiEvent.Toast(errorMsg.orDefault(getStringFromHelper(FantasyR.string.A))))
                uiState.setValue(UiState.Content)
            }
            // The lambda hands the same wrapper back to makeApiCall.
            it
        }
    }

    private fun obtainApiService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }
}
