/*
 * Loads one page of missions, past ones or joined ones depending on the constructor flag, and
 * publishes it through missions. On success it copies any wallet breakdown onto the default user,
 * flags every returned mission as the user's own, then switches the UI state to content.
 */
package com.velvonix.tictokgame.viewmodel.winzostreak

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.winzostreak.AllMission
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class StreakPastMissionViewModel(val past: Boolean) : BaseViewModel() {

    /**
     * Every request asks for 10 items, so a page index of 2 covers items 20 to 29.
     */
    private val pageSize = 10
    val apiService: ApiService = ApiModule.provideApiService()

    val missions = MutableLiveData<AllMission>()


    fun fetchNextPageMissions(page: Int) {
        makeApiCall(
            {
                if (past) {
                    apiService.getPastMissions(page, pageSize)
                } else {
                    apiService.getJoinedMissions(true, page, pageSize)
                }
            }
        ) {
            // Progress shows only on the first page, so loading later pages keeps existing content
            // on screen.
            if (this is ResultWrapper.OnInit && page == 0) uiState.postValue(UiState.Progress)
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                val data = this.data
                // The breakdown is copied only when the response type carries one.
                if (data is WalletBreakUpInterface)
                    user.walletBreakUp = data.getWalletBreakUp()
                (this.data as AllMission).missionData.missions.forEach {
                    it.isMyMission = true
                }
                missions.setValue(this.data as AllMission)
                uiState.postValue(UiState.ContentWithData())
            }
            // The block hands the same result back to makeApiCall.
            this
        }
    }
}
