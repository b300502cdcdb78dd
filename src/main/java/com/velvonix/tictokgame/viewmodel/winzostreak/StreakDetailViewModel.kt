/*
 * Loads the contest rule for a streak mission and publishes it twice: on the rule LiveData and as
 * a ContentWithData UI state. loadRule sends the mission id to getMissionContest with showLoading
 * set. When the call reports OnInit, it sets Progress. On success, it copies the wallet break-up
 * into the default user when the payload has one, then casts the payload to Rule.
 */
package com.velvonix.tictokgame.viewmodel.winzostreak

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.winzostreak.Rule
import com.velvonix.tictokgame.model.winzostreak.CydenoStreakDetailsModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class StreakDetailViewModel: BaseViewModel() {
    val streakDetails = MutableLiveData<CydenoStreakDetailsModel>()
    val streakDetailsData: LiveData<CydenoStreakDetailsModel> = streakDetails

    val rule = MutableLiveData<Rule>()

    /**
     * Built as soon as the view model is constructed, unlike a lazy property.
     */
    val apiService: ApiService = ApiModule.provideApiService()

    /** Loads the rules of [mission] (loadRule). */
    fun loadRules(mission: Mission) = loadRule(mission)

    fun loadRule(mission: Mission) {
        makeApiCall(
            {
                apiService.getMissionContest(id = mission.missionId)
            }, showLoading = true
        ) {
            if (this is ResultWrapper.OnInit) {
                // LiveData only allows setting value on the main thread, so this callback must run
                // there.
                uiState.value = UiState.Progress
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                // keep the user's wallet break-up in sync with the response
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // Unchecked cast: a success payload that is not a Rule throws here, before
                // anything is published.
                val response = data as Rule

                // rule is posted, so it updates later, while uiState below is set at once. An
                // observer of uiState can therefore see the new Rule before rule does.
                rule.postValue(response)
                uiState.value = UiState.ContentWithData(response)
            }
            this
        }
    }
}
