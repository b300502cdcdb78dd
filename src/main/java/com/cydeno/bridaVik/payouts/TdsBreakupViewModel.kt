/*
 * Loads a TDS breakup for the amount kept in saved state as soon as the view model is created. It
 * publishes the response through LiveData and moves the shared UI state from progress to content.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.TdsBreakUpResponse

class TdsBreakupViewModel(private val savedState: SavedStateHandle) : BaseViewModel() {
    private val apiService = MainApiModule.getApiService(ApiService::class.java)

    var breakupData = MutableLiveData<TdsBreakUpResponse>()

     /**
      * A missing "amount" key yields 0, so the call in init still runs, with amount 0.
      */
     fun getAmount(): Int = savedState.get<Int>("amount") ?: 0

     fun getBreakupData(): LiveData<TdsBreakUpResponse> = breakupData

    fun loadBreakup(amount: Int) {
        makeApiCall(
            { apiService.tdsBreakup(amount) }
        ) {
            // OnInit only switches the UI to progress; no data is touched.
            if (this is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                // The default user's wallet breakup is updated as a side effect when the response
                // implements WalletBreakUpInterface.
                if (this.data is WalletBreakUpInterface)
                    user.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
                val result = this.data as TdsBreakUpResponse

                uiState.value = UiState.ContentWithData<Any>()
                breakupData.value = result
            }
            // The block hands back the same wrapper it received.
            this
        }
    }

    /**
     * Kotlin runs this block after the property initializers above, so apiService and breakupData
     * already exist when loadBreakup runs.
     */
    init {
        loadBreakup(getAmount())
    }
}
