/*
 * Loads details of a past arena tournament. fetchPastTournamentData wraps the id in a request body
 * and hands the call to makeApiCall, which passes each result phase to handlePastDetailResult.
 * That handler shows progress, copies any wallet breakup onto the default user and publishes the
 * PastTournamentDetail through pastTournamentDetail.
 */
package com.cydeno.arena.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.arena.data.ArenaPastDetailsRequestBody
import com.cydeno.arena.data.PastTournamentDetail
import com.cydeno.arena.network.ApiService

class PastArenaDetailsViewModel : BaseViewModel() {

    val apiService by lazy { createApiService() }

    private val _pastTournamentDetail = MutableLiveData<PastTournamentDetail>()
    val pastTournamentDetail: LiveData<PastTournamentDetail>
        get() = _pastTournamentDetail

    fun fetchPastTournamentData(tournamentId: String) {
        val requestBody = ArenaPastDetailsRequestBody(tournamentId)
        makeApiCall(
            { apiService.getPastTournamentDetail(requestBody) },
            body = { handlePastDetailResult(it) }
        )
    }

    private fun createApiService(): ApiService =
        MainApiModule.getApiService(ApiService::class.java)

    /**
     * Only OnInit and OnSuccess are handled here; other outcomes leave uiState and the LiveData
     * untouched in this method.
     */
    private fun handlePastDetailResult(wrapper: ResultWrapper<*>): ResultWrapper<*> {
        if (wrapper is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user: User = User.defaultUser
        if (wrapper is ResultWrapper.OnSuccess<*>) {
            if (wrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp = (wrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // The cast throws if the payload is not a PastTournamentDetail. The state is set to
            // content before the value is posted.
            val result = wrapper.data as PastTournamentDetail
            uiState.value = UiState.ContentWithData()
            _pastTournamentDetail.value = result
        }
        return wrapper
    }

}
