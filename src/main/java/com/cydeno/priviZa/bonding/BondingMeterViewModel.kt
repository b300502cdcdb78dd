/*
 * Loads the bonding meter for the agent id found in the saved state and publishes each step of
 * that request as a BondingMeterUIState. Creating the ViewModel starts the fetch, and
 * makeApiCall's callback gets each ResultWrapper as its receiver. It maps OnInit to Loading,
 * OnServerError to Error and OnNetworkError to NoInternet. On success the wallet breakup is stored
 * on the default user, and each stage's raw data is decoded on a background thread into a typed
 * item before Content is posted.
 */
package com.cydeno.priviZa.bonding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.priviZa.api.ApiService
import com.cydeno.priviZa.api.models.BondingMeter
import com.cydeno.priviZa.api.models.BondingStage
import com.cydeno.priviZa.api.models.BondingStageItemType
import com.cydeno.priviZa.api.models.LockedStageInfo
import com.cydeno.priviZa.api.models.StageItem
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for Bonding Meter Bottom Sheet
 * Handles fetching bonding meter data from API
 */
class BondingMeterViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    
    /**
     * Created on first use, which is the first fetch started from init.
     */
    private val apiService: ApiService by lazy {
        MainApiModule.instance.getApiService(ApiService::class.java)
    }
    
    /**
     * Read under the key agent_id; when it is absent, fetchBondingMeterData returns before any
     * request, so no state is ever set.
     */
    private val agentId: String? = savedStateHandle["agent_id"]
    
    /**
     * Set with value from the result callback and with postValue from the background parsing
     * coroutine.
     */
    internal var _uiState = MutableLiveData<BondingMeterUIState>()
    /**
     * Read-only view of _uiState for observers.
     */
    val bondingMeterState: LiveData<BondingMeterUIState>
        get() = _uiState
    
    init {
        // The request starts as soon as the ViewModel is created; calling fetchBondingMeterData
        // again repeats it.
        fetchBondingMeterData()
    }
    
    fun fetchBondingMeterData() {
        val finalAgentId = agentId ?: return
        
        makeApiCall(
            { apiService.getBondingMeter(finalAgentId) }
        ) {
            // OnInit marks the start of the request, shown as Loading before any result arrives.
            if (this is ResultWrapper.OnInit) {
                _uiState.value = BondingMeterUIState.Loading
            }
            val storedUser = User.defaultUser
            if (this is ResultWrapper.OnSuccess<*>) {
                val data = this.data
                
                // Save wallet breakup if present
                if (data is WalletBreakUpInterface) {
                    storedUser.walletBreakUp = data.walletBreakUp
                }
                
                // The cast throws ClassCastException if the success payload is not a BondingMeter.
                val bondingMeter = this.data as BondingMeter
                
                // Parse each stage's raw data into its typed stage item
                viewModelScope.launch(Dispatchers.Default) {
                    // Each stage's parsedData is assigned in place, so the Content posted below
                    // carries the parsed items inside the same BondingMeter object.
                    bondingMeter.stages.map { stageItem ->
                        when (stageItem.type) {
                            // The stage's type string is compared with the value of each
                            // BondingStageItemType entry.
                            BondingStageItemType.BONDING_STAGE.value -> {
                                // The raw data is turned into text and decoded with the shared
                                // gameSDKJson; a payload that does not fit BondingStage throws
                                // inside this coroutine, and Content is then not posted.
                                val bondingStage = Utils.instance.gameSDKJson.decodeFromString(
                                    BondingStage.serializer(),
                                    stageItem.data.toString()
                                )
                                stageItem.parsedData = StageItem.BondingStageItem(bondingStage)
                            }

                            BondingStageItemType.LOCKED_STAGE_INFO.value -> {
                                stageItem.parsedData = StageItem.LockedStageInfoItem(
                                    Utils.instance.gameSDKJson.decodeFromString(
                                        LockedStageInfo.serializer(),
                                        stageItem.data.toString()
                                    )
                                )
                            }

                            else -> {
                                StageItem.InvalidType
                            }
                        }
                    }
                    // postValue is used because this runs on Dispatchers.Default, and Content
                    // appears only after every stage has been visited.
                    _uiState.postValue(BondingMeterUIState.Content(bondingMeter))
                }
            }
            if (this is ResultWrapper.OnServerError) {
                val errorBody = this.errorBody
                val errorCode = this.code
                val errorMessage = this.errorMessage
                // The server's message is used when present, otherwise a fallback string resource.
                val errMsg = errorMessage
                    ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                _uiState.value = BondingMeterUIState.Error(errMsg)
            }
            if (this is ResultWrapper.OnNetworkError) {
                val ioException = this.error
                // Network failures show NoInternet, which carries no message.
                _uiState.value = BondingMeterUIState.NoInternet
            }
            // The callback returns the same result it received.
            this
        }
    }
}
