/*
 * Loads an influencer lobby's join options and hands them to the bottom sheet as one-shot events.
 * fetchLobbyJoinOptions runs the API call through makeApiCall and sets uiState to progress on
 * init. On success it copies any wallet breakup onto the default user, publishes the response and
 * sets uiState to content.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.tournament.model.LobbyJoinOptionsResponse
import com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel.EsportsBaseViewModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class InfluencersLobbyViewModel : EsportsBaseViewModel() {

    private var lobbyJoinOptions = MutableLiveData<Event<LobbyJoinOptionsResponse>>()

    fun getLobbyJoinOptions(): LiveData<Event<LobbyJoinOptionsResponse>> = lobbyJoinOptions

    fun fetchLobbyJoinOptions(lobbyId: Int) {
        makeApiCall(
            call = { apiService.getLobbyJoinOptions(lobbyId) }, body = { res ->
                res.also {
                    val user = User.defaultUser
                    // Only init and success are handled here; any other result leaves uiState and
                    // the options unchanged.
                    when (it) {
                        is ResultWrapper.OnInit -> {
                            uiState.value = BaseViewModel.UiState.Progress
                        }
                        is ResultWrapper.OnSuccess -> {
                            (it.data as? WalletBreakUpInterface)?.let {
                                user.walletBreakUp = it.getWalletBreakUp()
                            }
                            lobbyJoinOptions.value = Event(it.data)
                            uiState.value = BaseViewModel.UiState.Content
                        }
                        else -> Unit
                    }
                }
            })
    }

}
