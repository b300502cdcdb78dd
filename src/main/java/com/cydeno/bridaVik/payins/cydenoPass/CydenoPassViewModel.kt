/*
 * Fetches the pass configuration as soon as the view model is built and turns a successful
 * response into a UI state. That state is either a Success with the packs, one of them marked
 * selected, and that pack's disclosure text, or an Empty state with the unavailability details.
 * The same response seeds the consent list, which setConsent later updates, and each change
 * recomputes allConsented. The ids of checked consents are kept in a set that getConsentIdsJson
 * turns into a JSON array.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.ConsentInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

class CydenoPassViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)
    private val mutableUiState = MutableLiveData<ZoPassUiState>()
    val passUiState: LiveData<ZoPassUiState> get() = mutableUiState
    fun getSavedState() = savedStateHandle

    /**
     * Returns the result unchanged; only OnInit and OnSuccess change state, and any other result
     * passes through untouched.
     */
    fun <T> handleResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit) {
            getViewState().value = BaseViewModel.UiState.Progress
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // Before the cast, a wallet breakup carried by the data is copied onto the default
            // user.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // Any success here is treated as a CydenoPassModel, so data of another type throws on
            // this cast.
            val response = result.data as CydenoPassModel
            if (!response.data.packList.isNullOrEmpty()) {
                consentInfos = response.data.consentData
                // Find the pack that is already marked as selected
                var selectedIndex = 0
                var hasSelected = false
                
                // If several packs are marked selected, the last one wins: with packs 0 and 2
                // selected, selectedIndex ends as 2.
                response.data.packList.forEachIndexed { index, pack ->
                    if (pack.selected == true) {
                        hasSelected = true
                        selectedIndex = index
                    }
                }
                
                // If no pack is selected, select the first one by default
                if (!hasSelected) {
                    response.data.packList[0].selected = true
                    selectedIndex = 0
                }

                consentInfos?.let {
                    it.forEach { info ->
                        if (info.isChecked) {
                            // Only consents already checked in the response start in the set.
                            consentIds.add(info.consentId)
                        }
                    }
                }
                mutableAllConsented.value = areAllConsentsGiven()

                mutableUiState.value = ZoPassUiState.Success(
                    title = response.data.title,
                    deeplink = response.data.myPassDeeplink,
                    packList = response.data.packList,
                    disclosureText = response.data.packList[selectedIndex].disclosureText,
                    consentData = response.data.consentData,
                )
            } else if (response.data.unavailablePassDetails != null) {
                mutableUiState.value = ZoPassUiState.Empty(
                    title = response.data.title,
                    deeplink = response.data.myPassDeeplink,
                    unavailablePassDetails = response.data.unavailablePassDetails,
                )
            }
            // Set on every success, even when the pack list is empty and no unavailable details
            // exist, in which case passUiState keeps its earlier value.
            getViewState().value = BaseViewModel.UiState.ContentWithData()
        }

        return result
    }

    private var consentInfos: List<ConsentInfo>? = null
    val consentIds: MutableSet<String> = mutableSetOf()

    /**
     * True when there are no consents or none is required; otherwise every required one must be
     * checked, so two required with one checked gives false.
     */
    private fun areAllConsentsGiven(): Boolean =
        consentInfos?.filter { it.isRequired }?.ifEmpty { null }?.all { it.isChecked } ?: true

    private val mutableAllConsented = MutableLiveData<Boolean>()

    val allConsented: LiveData<Boolean> get() = mutableAllConsented

    /**
     * Runs after the property initializers above, so consentIds and the LiveData already exist
     * when the result is handled.
     */
    init {
        fetchCydenoPass()
    }

    fun setConsent(isChecked: Boolean, consentId: String) {
        // An unknown id changes no ConsentInfo but is still added to or removed from consentIds.
        consentInfos?.find { it.consentId == consentId }?.isChecked = isChecked
        if (isChecked) {
            consentIds.add(consentId)
        } else {
            consentIds.remove(consentId)
        }
        mutableAllConsented.value = areAllConsentsGiven()
    }

    fun fetchCydenoPass() {
        // The source comes from the saved state under BUNDLE_SOURCE and may be null.
        makeApiCall({ apiService.getZoPassConfig(getSavedState().get<String>("BUNDLE_SOURCE")) }) {
            handleResult(this)
        }
    }

    /**
     * Ids appear in the order they were first added, since mutableSetOf keeps insertion order.
     */
    fun getConsentIdsJson(): JsonArray = buildJsonArray {
        consentIds.forEach {
            add(it)
        }
    }
}
