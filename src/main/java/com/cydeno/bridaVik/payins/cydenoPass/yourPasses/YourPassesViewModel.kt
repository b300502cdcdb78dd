/*
 * Loads the user's passes once, when the view model is created, and turns the response into a
 * YourPassesUiState for the fragment. The request goes through BaseViewModel.makeApiCall, and
 * every result it delivers passes through handleResult. That method also moves the inherited
 * uiState from Progress to Content.
 */
package com.cydeno.bridaVik.payins.cydenoPass.yourPasses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.YourPassesModel
import com.cydeno.bridaVik.payins.models.YourPassesUiState

class YourPassesViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val _uiState = MutableLiveData<YourPassesUiState>()
    val passesUiState: LiveData<YourPassesUiState> = _uiState

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    init {
        fetchPasses()
    }

    fun fetchPasses() {
        // serviceType is read from the fragment arguments through savedStateHandle and may be
        // null.
        makeApiCall({ apiService.getYourPasses(savedStateHandle["serviceType"]) }) { handleResult(it) }
    }

    /**
     * The result is always returned unchanged. Only OnInit and OnSuccess change any state, so any
     * other result leaves both LiveData values as they were.
     */
    private fun <T> handleResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit) uiState.value = BaseViewModel.UiState.Progress
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            (result.data as? WalletBreakUpInterface)?.let {
                user.walletBreakUp = it.getWalletBreakUp()
            }
            (result.data as YourPassesModel).let {
                // An empty activePasses list selects Empty, and one or more passes select Success.
                // Both carry the whole response data, so the title and CTA details stay available.
                if (it.data.activePasses.isEmpty()) {
                    _uiState.value = YourPassesUiState.Empty(it.data)
                } else {
                    _uiState.value = YourPassesUiState.Success(it.data)
                }
                uiState.value = BaseViewModel.UiState.Content
            }

        }
        return result
    }
}
