/*
 * Loads update details from the API and publishes them to the update screen. fetchAppUpdateData
 * runs the call through makeApiCall, whose callback receives a ResultWrapper. An init result sets
 * uiState to Progress. A success stores any wallet breakdown on the default user, then sets
 * uiState to content and posts the ApkInfoModel to updateData. Other results change nothing.
 */
package com.velvonix.tictokgame.appUpdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class AppUpdateViewModel : BaseViewModel() {
    /**
     * The JVM getter is renamed so it does not clash with getUpdateData below, which returns the
     * same object as read-only LiveData.
     */
    @get:JvmName("updateDataLiveData")
    val updateData = MutableLiveData<ApkInfoModel>()

    /** The update's details, as the update screen observes them. */
    fun getUpdateData(): LiveData<ApkInfoModel> = updateData
    private val apiService = ApiModule.provideApiService()

    val appUpdateLiveData: LiveData<ApkInfoModel>
        get() = updateData

    fun fetchAppUpdateData() {
        makeApiCall(call = { apiService.getAppUpdateData()}) {
            val result = this
            if (result is ResultWrapper.OnInit) {
                uiState.setValue(UiState.Progress)
            }
            val userData = User.defaultUser
            when (result) {
                is ResultWrapper.OnSuccess -> {
                    if (result.data is WalletBreakUpInterface) {
                        userData.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The cast throws if data is not an ApkInfoModel.
                    with(result.data as ApkInfoModel) {
                        uiState.setValue(UiState.ContentWithData(this))
                        updateData.setValue(this)

                    }
                }


                else -> {
                    /*do nothing*/
                }
            }
            // The callback hands the result back to makeApiCall unchanged.
            result
        }
    }
}
