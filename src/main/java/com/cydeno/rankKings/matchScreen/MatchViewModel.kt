/*
 * Fetches a match's contest data once, when the view model is created, using the matchId from
 * saved state; it exposes the result as LiveData and moves uiState from progress to content.
 */
package com.cydeno.rankKings.matchScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModelCore
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.rankKings.model.MatchDataModel
import com.cydeno.rankKings.network.ApiService

class MatchViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    /**
     * Falls back to -1 when no matchId was saved, and the request is still sent with that value.
     */
    private val matchId: Int = savedStateHandle.get<Int>("matchId") ?: -1


    private val matchData: MutableLiveData<MatchDataModel> = MutableLiveData()

    init {
        loadMatchData()
    }

    private fun loadMatchData() {
        makeApiCall(
            call = { apiService.getContestTabs(matchId) },
        ) {
            if (this is ResultWrapper.OnInit) {
                uiState.setValue(UiState.Progress)
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {
                // A payload that carries a wallet breakdown copies it onto the default user before
                // the match data is published.
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }

                matchData.setValue(data as MatchDataModel)
                uiState.setValue(UiState.ContentWithData())
            }
            // The block hands back the received result unchanged.
            this
        }
    }

    /**
     * Returns the read-only type so observers cannot set values.
     */
    fun getMatchData(): LiveData<MatchDataModel> {
        return matchData
    }

}
