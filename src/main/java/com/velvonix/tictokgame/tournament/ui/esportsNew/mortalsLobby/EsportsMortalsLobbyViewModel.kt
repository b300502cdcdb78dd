/*
 * Loads lobby match details for a battle royale id through the base view model's API call helper
 * and publishes each successful result as a one-shot Event. Every request carries an id: the one
 * equal to lastRequestId drives uiState, while others, such as refreshes passing their own id,
 * only toggle isLoading. A success also copies any wallet breakup in the response onto the default
 * user.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.tournament.model.EsportsLobbyMatchDetails
import com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel.EsportsBaseViewModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class EsportsMortalsLobbyViewModel : EsportsBaseViewModel() {
    /**
     * Read when fetchLobbyMatchDetails gets no reqId, and compared in handleResult, so it must
     * hold the wanted id before the call.
     */
    var lastRequestId: Int = 0
    val isLoading = MutableLiveData<Boolean>()

    private val matchDetailsEvent =
        MutableLiveData<Event<EsportsLobbyMatchDetails>>()

    fun fetchLobbyMatchDetails(
        battleRoyaleId:Int,
        reqId: Int = lastRequestId,

        ) {

        makeApiCall(request = {
            apiService.getLobbyMatches(
                battleRoyaleId,reqId
            )
        }
        ) {
            handleResult(reqId, it)
        }
    }

    fun getMatchDetailsEvent(): LiveData<Event<EsportsLobbyMatchDetails>> = matchDetailsEvent

    private fun handleResult(
        reqId: Int,
        resultWrapper: ResultWrapper<*>
    ): ResultWrapper<*> {
        if (resultWrapper is ResultWrapper.OnInit) {
            // The current request drives the screen state; any other one only shows the loading flag
            if (reqId == lastRequestId) {
                uiState.setValue(BaseViewModel.UiState.Progress)
            } else {
                isLoading.setValue(true)
            }
        }
        val user = User.defaultUser
        // Results that are neither OnInit nor OnSuccess pass through without changing uiState,
        // isLoading or the event.
        if (resultWrapper is ResultWrapper.OnSuccess<*>) {
            if (resultWrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp =
                    (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }

            // This cast throws if a success carries any other type.
            val battleLobbyMatchDetails =
                (resultWrapper.data as EsportsLobbyMatchDetails)
            if (reqId == lastRequestId) {
                uiState.value = BaseViewModel.UiState.Content
            }
            // Cleared on every success, whichever request set it.
            isLoading.value = false


            matchDetailsEvent.value = Event(battleLobbyMatchDetails)

        }
        return resultWrapper
    }

    fun refreshLobbyMatchDetails(battleRoyaleMatchId:Int,
     reqId: Int) {
     fetchLobbyMatchDetails(battleRoyaleMatchId,reqId)
    }
}
