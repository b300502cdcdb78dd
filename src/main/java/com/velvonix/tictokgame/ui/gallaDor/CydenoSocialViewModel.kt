/*
 * Fetches the social-screen details and publishes them as events for the fragment. getData sets
 * progress and runs the request through the base class's makeApiCall. processSuccessResponse then
 * handles the wrapped result: on success it copies any wallet breakup to the default user, sets
 * content, optionally stamps the model and posts it.
 */
package com.velvonix.tictokgame.ui.gallaDor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class CydenoSocialViewModel : BaseViewModel() {
    private val apiService: ApiService = ApiModule.getApiService()
    private val mutableResult = MutableLiveData<Event<GallaDorResponseModel>>()
    /**
     * Observers get a value only when it is unequal to the previous one.
     */
    val result: LiveData<Event<GallaDorResponseModel>> = mutableResult.distinctUntilChanged()

    private fun processSuccessResponse(reset: Boolean, it: ResultWrapper<*>): ResultWrapper<*> {
        val user = User.defaultUser
        if (it is ResultWrapper.OnSuccess<*>) {
            if (it.data is WalletBreakUpInterface) {
                user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val data = it.data as GallaDorResponseModel
            uiState.setValue(UiState.Content)
            if (reset) {
                // The stamp counts in data class equality, so identical bodies stamped at
                // different milliseconds compare unequal.
                data.unique = System.currentTimeMillis()
            }
            mutableResult.setValue(Event(data))
        }
        // A non-success wrapper returns unchanged, and this method leaves uiState at Progress.
        return it
    }

    fun getData(reset: Boolean) {
        uiState.setValue(UiState.Progress)
        makeApiCall({ apiService.getGallaDorDetails() }) { processSuccessResponse(reset, this) }
    }


    fun refresh(reset: Boolean = false) {
        getData(reset)
    }
}
