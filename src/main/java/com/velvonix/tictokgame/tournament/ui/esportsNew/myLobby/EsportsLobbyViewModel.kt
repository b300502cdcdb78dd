/*
 * Loads one page of the player's lobby list and publishes it to the screen as a one-shot event.
 * fetchLobbyData makes the call, and refreshLobby only forwards a later page index into it. A call
 * whose loadId equals currentLoadId counts as the first load and switches the shared uiState
 * between Progress and Content. Any other loadId toggles isLoading instead, so the list can show a
 * smaller loader for follow-on pages.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.myLobby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.tournament.model.EsportsMyLobby
import com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel.EsportsBaseViewModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class EsportsLobbyViewModel : EsportsBaseViewModel() {

    private val _lobbyData = MutableLiveData<Event<EsportsMyLobby>>()
    val lobbyData: LiveData<Event<EsportsMyLobby>> get() = _lobbyData
    private val _isLoading=MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    private val _scrollResetEvent=MutableLiveData<Boolean>()
    val scrollResetEvent: LiveData<Boolean> get() = _scrollResetEvent
    /**
     * Stays 0 here, so the default first fetch uses 0 and any positive page index from
     * refreshLobby counts as a follow-on load.
     */
    private var currentLoadId = 0




    fun refreshLobby(
        page: Int,
        pageType: String,
        loadID: Int
    ) {
        fetchLobbyData(page, loadId = loadID, pageType = pageType)
    }


    fun fetchLobbyData(
        page: Int = 1,
        loadId: Int = currentLoadId,
        pageType: String="MYLOBBY"
    ) {
        makeApiCall({ apiService.getLobby(pageNo = loadId, filterType = pageType, gameId = page) }) {

            if (this is ResultWrapper.OnInit) {
                // the first load shows the full-screen progress, later pages only the list loader
                if (loadId == currentLoadId)
                    uiState.value = BaseViewModel.UiState.Progress
                else
                _isLoading.value=true
            }

            User.defaultUser.apply {
                // Only a success result changes state here; the default user's wallet breakdown is
                // replaced only when the payload implements WalletBreakUpInterface.
                if (this@makeApiCall is ResultWrapper.OnSuccess<*>) {
                    (this@makeApiCall.data as? WalletBreakUpInterface)?.let {
                        walletBreakUp = it.getWalletBreakUp()
                    }

                    val data = this@makeApiCall.data as EsportsMyLobby
                    if (loadId == currentLoadId) {
                        uiState.value = BaseViewModel.UiState.Content
                    }
                    // Cleared on every success, even after a first load that never set it.
                    _isLoading.value=false
                    _lobbyData.value = Event(data)

                }

            }

            // The lambda hands back the same result it received.
            this
        }

    }

}
