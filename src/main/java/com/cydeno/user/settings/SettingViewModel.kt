/*
 * Loads the settings screen from the API, switches the profile between private and public, and
 * starts logout. API results arrive through makeApiCall callbacks and are turned into LiveData:
 * uiState and uiEvents carry progress and toasts, settingsEvent carries the loaded response,
 * profileTypeEvent carries the new profile type, and optionsEvent carries an option chosen by a
 * deep link. The deep link is read from saved state once, at construction, and is matched only
 * after settings load successfully, because matching needs the loaded options. Successful calls
 * also update the shared User.defaultUser.
 */
package com.cydeno.user.settings

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnInit
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnNetworkError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnServerError
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper.OnSuccess
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CallLogoutApi
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.user.common.ApiService
import com.cydeno.user.userProfile.model.ChangeProfileTypeRequestBody

class SettingViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Lazy, so the service is built on first use rather than when the view model is created.
     */
    val apiService: ApiService by lazy { createApiService() }
    private val _settingsEvent = SingleLiveEvent<SettingsResponse>()
    /**
     * Exposed as read-only LiveData so that only this class can publish settings.
     */
    val settingsEvent: LiveData<SettingsResponse>
        get() = _settingsEvent
    /**
     * Set only from loadSettingItems, when the deep link path matches the delete-account path and
     * that option exists.
     */
    var optionsEvent = MutableLiveData<Event<SettingsOptions>>()
    /**
     * Null when the screen was opened without a "bundle_deep_link" argument, in which case no
     * option is ever auto-selected.
     */
    private val deepLink: Uri? = savedStateHandle.get<Uri>("bundle_deep_link")
    val profileTypeEvent = SingleLiveEvent<Boolean>()

    private fun createApiService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }

    fun changeProfileType(isPrivateProfile: Boolean) {
        // showLoading is false, so progress is driven by hand: shown on OnInit through uiEvents
        // and dismissed only in the success branch.
        makeApiCall(
            call = {
                apiService.changeProfileType(ChangeProfileTypeRequestBody(isPrivateProfile))
            },
            showLoading = false,
            body = {
                if (it is OnInit) {
                    uiEvents.setValue(UiEvent.Progress())
                }
                val user = User.defaultUser
                when (it) {
                    is OnSuccess<*> -> {
                        // When the response also implements WalletBreakUpInterface, its wallet
                        // break-up is copied onto the shared user.
                        if (it.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        val result = it.data as EmptyResponseModel
                        uiEvents.setValue(UiEvent.DismissProgress)
                        // The shared user's accountLocked flag follows the requested value only
                        // after the server succeeds; on either error branch it keeps its old
                        // value.
                        User.defaultUser.accountLocked = isPrivateProfile
                        profileTypeEvent.setValue(isPrivateProfile)
                    }

                    is OnNetworkError -> {
                        it.error
                        // Every network error gets the same generic message, whatever its cause.
                        uiEvents.setValue(UiEvent.Toast(getStringFromHelper(R.string.unexpected_error)))
                    }

                    is OnServerError -> {
                        it.errorBody
                        it.code
                        // Prefers the server's own message and falls back to the no-response
                        // string; the unexpected_error fallback below applies only if that helper
                        // returns null.
                        val message =
                            it.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.no_response_from_server)
                        uiEvents.setValue(
                            UiEvent.Toast(
                                message
                                    ?: getStringFromHelper(R.string.unexpected_error)
                            )
                        )
                    }

                    else -> {
                    }
                }
                it
            }
        )
    }

    fun loadSettingItems() {
        // Fetches the settings while preloading the reaction images; only the settings response is used
        makeApiCall({
            combineTwoApiWaitTime(
                {
                    apiService.getSettingsDetails()
                }, {
                    downloadImageFromURLs(getReactionImages())
                }
            ).first
        }) {
            if (it is OnInit) {
                // Unlike changeProfileType, this uses the screen's uiState, so the whole screen
                // shows progress until content arrives.
                uiState.setValue(UiState.Progress)
            }
            val user = User.defaultUser
            when (it) {
                is OnSuccess<*> -> {
                    if (it.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    val result = it.data as SettingsResponse
                    uiState.setValue(UiState.ContentWithData())
                    // The settings are published before any deep-link option, so observers receive
                    // the list first and the option afterwards.
                    _settingsEvent.setValue(result)
                    if (deepLink?.path != null) {
                        val pathUri = deepLink.path!!.toUri()
                        val path = AppLinksUtils.getPathFirstChar(pathUri)
                        // Only an exact string match triggers the selection; any other deep-link
                        // path is ignored.
                        if (path == "settings/delete_account") {
                            val deleteAccountId = SettingsDataEnum.DELETE_ACCOUNT.type
                            val data = findOptionById(result.options, deleteAccountId)
                            // If the response has no delete-account option at any searched level,
                            // nothing is emitted.
                            if (data != null) {
                                optionsEvent.setValue(Event(data))
                            }
                        }
                    }
                }

                else -> {
                }
            }
            it
        }
    }

    /**
     * Searches the top-level options and one level of subOptions, and returns the first match,
     * checking each parent before its children; deeper nesting is not searched, and an empty list
     * returns null. Example: with options [A(type 1, subs [B(type 5)]), C(type 5)] and a target of
     * 5, B is returned, because A's subOptions are scanned before C is reached.
     */
    fun findOptionById(options: ArrayList<SettingsOptions>, targetId: Int): SettingsOptions? {
        for (option in options) {
            if (option.type == targetId) {
                return option
            }
            val subOptions = option.subOptions
            if (subOptions != null) {
                for (subOption in subOptions) {
                    if (subOption.type == targetId) {
                        return subOption
                    }
                }
            }
        }

        return null
    }

    fun logout() {
        // Logout runs through a posted CallLogoutApi event with this view model's scope. The first
        // callback shows progress, the second shows the given message or the generic error, and
        // the third shows the generic error.
        EventX.post(
            CallLogoutApi(
                viewModelScope,
                {
                    uiEvents.setValue(UiEvent.Progress())
                }, {
                    uiEvents.setValue(UiEvent.Toast(it ?: getStringFromHelper(R.string.unexpected_error)))
                }, {
                    uiEvents.setValue(UiEvent.Toast(getStringFromHelper(R.string.unexpected_error)))
                }
            )
        )
    }

    private fun getReactionImages(): MutableList<ImageData> {

        // A fixed list of five reaction images, downloaded alongside the settings request in
        // loadSettingItems.
        val images = arrayListOf<ImageData>(
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/thumb_up.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/thumb_down.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/thumb_down_disable.webp")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/thumb_up_disable.webp")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/chat_tool_tip.webp"))
        )

        return images
    }
}
