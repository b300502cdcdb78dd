/*
 * Drives a streak missions screen: it reads taskType and gameId from saved state, loads the
 * published missions, optionally loads the joined missions, and handles joining and claiming a
 * mission. Each action goes through makeApiCall with a callback that receives ResultWrapper states
 * (OnInit, OnSuccess, OnServerError, OnNetworkError) and maps them onto LiveData and
 * BaseViewModel's uiState and uiEvents. On any success, a payload that implements
 * WalletBreakUpInterface replaces the wallet breakup on the shared User.defaultUser.
 * fetchPublishedMission chains into fetchAllMissions when the server asks for it, and
 * refreshStreakData pairs that load with preloading two Lottie animations.
 */
package com.velvonix.tictokgame.viewmodel.winzostreak

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.winzostreak.AllMission
import com.velvonix.tictokgame.model.winzostreak.ClaimMission
import com.velvonix.tictokgame.model.winzostreak.JoinMission
import com.velvonix.tictokgame.model.winzostreak.MissionData
import com.velvonix.tictokgame.model.winzostreak.CydenoStreakHomePageModel
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R

import kotlinx.coroutines.launch

class StreakHomePageViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Built lazily, so ApiModule is only asked for a service when the first request runs.
     */
    private val apiService: ApiService by lazy { ApiModule.provideApiService() }
    /**
     * Read once at construction; if it is absent it stays null, and normalizeTaskType then turns
     * it into "all".
     */
    private val taskType: String? = savedStateHandle.get<String>("taskType")
    /**
     * Passed unchanged to getPublishedMissions, null included.
     */
    private val gameId: String? = savedStateHandle.get<String>("gameId")

    // LiveData for state management
    private val homePageModelData = MutableLiveData<CydenoStreakHomePageModel>()
    /**
     * Written only by fetchAllMissions, after every mission in it has been flagged as the user's
     * own.
     */
    private val missionsData = MutableLiveData<MissionData>()

    // Public LiveData
    val homePageModelLive: LiveData<CydenoStreakHomePageModel> = homePageModelData
    val missionsLive: LiveData<MissionData> = missionsData
    /**
     * Pair(false, null) marks a joined-missions request as started; Pair(true, message) reports
     * its failure, e.g. a network error gives Pair(true, error.message).
     */
    val joinResult = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * Set to the claimed mission only after a successful claim, so observers learn which mission
     * was paid out.
     */
    val selectedMission = MutableLiveData<Mission>()
    /**
     * Posted true after a successful join.
     */
    val purchaseEvent = SingleLiveEvent<Any>()
    /**
     * Set to false when a join or claim starts and back to true on success, server error or
     * network error.
     */
    val progressVisible = MutableLiveData<Boolean>()

    // -------------------- Public Functions --------------------

    fun claimStreakPrize(mission: Mission) {
        makeApiCall({ apiService.claimMission(mission.missionId) }, false) { d ->
            if (d is ResultWrapper.OnInit){
                progressVisible.setValue(false)
                uiState.postValue(UiState.Progress)
            }

            val currentUser = User.defaultUser
            if (d is ResultWrapper.OnSuccess) {
                val data = d.data
                    // Replaces the shared user's wallet figures with those returned by the claim.
                    if (data is WalletBreakUpInterface) {
                        currentUser.walletBreakUp = data.getWalletBreakUp()
                    }
                val claimMission = d.data as ClaimMission
                uiState.postValue(UiState.Content)
                progressVisible.setValue(true)
                selectedMission.setValue(mission)
            }

            if (d is ResultWrapper.OnServerError){
                val errCode = d.errorBody
                val errCode1 = d.code
                // Falls back to a network-module string when the server sends no message, so the
                // something_went_wrong fallback below applies only if that lookup itself gives
                // null.
                val errCode2 = d.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                uiState.postValue(UiState.Content)
                progressVisible.setValue(true)
                uiEvents.postValue(UiEvent.Toast(errCode2 ?: getStringFromHelper(R.string.something_went_wrong)))
            }

            if (d is ResultWrapper.OnNetworkError){
                val errCode = d.error
                uiState.postValue(UiState.Content)
                progressVisible.setValue(true)
                uiEvents.postValue(UiEvent.Toast(getStringFromHelper(R.string.no_connection)))
            }
        }
    }

    fun fetchAllMissions() {
        // The arguments are fixed, so each call requests the same slice of joined missions.
        makeApiCall({ apiService.getJoinedMissions(false,0,10) }, false) { d ->
            if (d is ResultWrapper.OnInit)
                joinResult.setValue(Pair(false, null))

            val currentUser = User.defaultUser
            if (d is ResultWrapper.OnSuccess) {
                val data = d.data
                    if (data is WalletBreakUpInterface) {
                        currentUser.walletBreakUp = data.getWalletBreakUp()
                    }
                val allMission = d.data as AllMission
                // Flags each returned mission as the user's own before publishing it, which sets
                // these missions apart from the published ones in homePageModelLive.
                allMission.missionData.missions.forEach { it.isMyMission = true }
                missionsData.setValue(allMission.missionData)
            }

            if (d is ResultWrapper.OnNetworkError) {
                val errCode = d.error
                joinResult.setValue(Pair(true, errCode.message))
            }

            if (d is ResultWrapper.OnServerError) {
                val errCode = d.errorBody
                val errCode1 = d.code
                // The same fallback as in the claim flow, so a server error still yields a
                // non-empty message in most cases.
                val errCode2 = d.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                joinResult.setValue(Pair(true, errCode2))
            }
        }
    }

    fun fetchPublishedMission() {
        // The task type is normalized first; for example "baazi" passes as is, while null or "foo"
        // becomes "all". Only OnInit and OnSuccess are handled here.
        makeApiCall({ apiService.getPublishedMissions(TaskType.normalizeTaskType(taskType).toString(),gameId) }, true) { d ->
            if (d is ResultWrapper.OnInit)
                uiState.postValue(UiState.Progress)

            val currentUser = User.defaultUser
            if (d is ResultWrapper.OnSuccess) {
                val data = d.data
                    if (data is WalletBreakUpInterface) {
                        currentUser.walletBreakUp = data.getWalletBreakUp()
                    }
                val missionModel = d.data as CydenoStreakHomePageModel
                // postValue is used because the joined-missions call below may publish its own
                // data before or after this value is delivered.
                homePageModelData.postValue(missionModel)
                // Starts a second request, only when the published response asks for joined
                // missions.
                if(missionModel.showJoinedMissions) fetchAllMissions()
                uiState.postValue(UiState.ContentWithData(null))
            }
        }
    }

    fun refreshStreakData() {
        // Starts the data load first; the animation preload runs on its own and does not wait for
        // it.
        fetchPublishedMission()
        preFetchStreakLottie()
    }

    fun joinMission(missionId: String) {
        makeApiCall({ apiService.joinMission(missionId) }, false) { d ->
            if (d is ResultWrapper.OnInit){
                progressVisible.setValue(false)
                uiState.postValue(UiState.Progress)
            }

            val currentUser = User.defaultUser
            if (d is ResultWrapper.OnSuccess) {
                val data = d.data
                    if (data is WalletBreakUpInterface) {
                        currentUser.walletBreakUp = data.getWalletBreakUp()
                    }
                val joinMission = d.data as JoinMission
                // Confirms the purchase with a toast; the JoinMission payload itself is not passed
                // on.
                uiEvents.postValue(UiEvent.Toast(getStringFromHelper(R.string.ticket_purchased)))
                progressVisible.setValue(true)
                // Lets the screen react to the purchase, for example by reloading, without needing
                // the response.
                purchaseEvent.postValue(true)
            }

            if (d is ResultWrapper.OnNetworkError){
                val errCode = d.error
                uiState.postValue(UiState.Content)
                progressVisible.setValue(true)
                uiEvents.postValue(UiEvent.Toast(getStringFromHelper(R.string.no_connection)))
            }

            if (d is ResultWrapper.OnServerError){
                val errCode = d.errorBody
                val errCode1 = d.code
                val errCode2 = d.errorMessage ?: getStringFromHelper(NetworkR.string.j)
                uiState.postValue(UiState.Content)
                progressVisible.setValue(true)
                uiEvents.postValue(UiEvent.Toast(errCode2 ?: getStringFromHelper(R.string.something_went_wrong)))
            }
        }
    }

    fun preFetchStreakLottie(){
        // Tied to viewModelScope, so the preload is cancelled when the view model is cleared.
        viewModelScope.launch {
            LottieHelper.preloadLottieFiles(listOf(LottieHelper.LottieDetails.OVAL_STREAK_CONGRATS_ANIM.url,LottieHelper.LottieDetails.STREAK_CONFETTI_ANIM.url))
        }
    }

    /**
     * Maps each task type to the exact string the published-missions endpoint receives.
     */
    enum class TaskType(val type: String) {
        AppLaunch("appLaunch"),
        Baazi("baazi"),
        WorldWar("worldWar"),
        Referral("referral"),
        Fantasy("fantasy"),
        FantasyWar("fantasyWar"),
        DailyPuzzles("dailyPuzzles"),
        All("all");

        companion object {
            // Unknown or missing task types fall back to "all"
            fun normalizeTaskType(type: String?): String {
                // The match is exact and case-sensitive, so "Baazi" or an empty string falls back
                // to "all".
                return entries.find { it.type == type }?.type ?: All.type
            }
        }
    }

}
