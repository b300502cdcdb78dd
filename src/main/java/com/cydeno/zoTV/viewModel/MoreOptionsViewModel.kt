/*
 * Toggles one player setting on the server and reports progress as single-use events. updateState
 * posts Loading, builds a request holding the inverse of the setting's current flag, and sends it
 * through BaseViewModel.makeApiCall. The callback turns the ResultWrapper into Success or Failed.
 * The setting object itself is not changed here, so callers must refresh it themselves.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.models.VideoSetting
import com.cydeno.zoTV.models.VideoSettingState
import com.cydeno.zoTV.models.VideoSettingUpdateRequest
import com.cydeno.zoTV.utils.ApiService

class MoreOptionsViewModel : BaseViewModel() {
    /**
     * Resolved once when the view model is constructed and reused for every toggle.
     */
    private val apiService: ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    private val mutableProgressState = MutableLiveData<Event<ProgressBarState>>()
    val progressState: LiveData<Event<ProgressBarState>> = mutableProgressState

    fun updateState(videoSetting: VideoSetting) {
        // Loading is posted before the request starts, because this callback has no OnInit branch.
        mutableProgressState.value = Event(ProgressBarState.Loading)
        // A null enabled counts as off, so the request turns it on. For example, enabled null
        // gives false, which is sent as true, while enabled true is sent as false.
        val videoSettingUpdateRequest = VideoSettingUpdateRequest(
            listOf(
                VideoSettingState(
                    videoSetting.setting.type,
                    !(videoSetting.enabled ?: false)
                )
            )
        )
        makeApiCall(
            suspend {
                apiService.setPlayerStaticData(
                    videoSettingUpdateRequest
                )
            },
            false
        ) { resultWrapper ->
            val user = User.defaultUser
            if (resultWrapper is ResultWrapper.OnSuccess) {
                // Any response that implements WalletBreakUpInterface updates the shared default
                // user's wallet breakup.
                if (resultWrapper.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = resultWrapper.data as EmptyResponseModel?
                mutableProgressState.value = Event(ProgressBarState.Success)
            }
            // Network and server failures both end in Failed, so the observer cannot tell them
            // apart.
            if (resultWrapper is ResultWrapper.OnNetworkError) {
                val error = resultWrapper.error
                mutableProgressState.value =
                    Event(ProgressBarState.Failed)
            }
            if (resultWrapper is ResultWrapper.OnServerError) {
                val error = resultWrapper.errorBody
                val code = resultWrapper.code
                var message = resultWrapper.errorMessage
                if (message == null)
                    message = getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                mutableProgressState.value =
                    Event(ProgressBarState.Failed)
            }
            resultWrapper
        }
    }
}
