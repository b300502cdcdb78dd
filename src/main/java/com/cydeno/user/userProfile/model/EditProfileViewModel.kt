/*
 * Drives an edit-profile screen: it loads profile data when created, posts edits, uploads a
 * picture, unlinks Facebook and starts a TrueCaller update. Each network action goes through
 * makeApiCall, directly or via the Facebook use case. Its callback receives a ResultWrapper, sets
 * UiState.Progress on OnInit, and on success copies walletBreakUp onto User.defaultUser when the
 * data implements WalletBreakUpInterface, then returns the wrapper unchanged. Success paths mutate
 * the shared User.defaultUser, and cityId must be set through setCityId before a post succeeds for
 * the location step to run. Results reach the screen through SingleLiveEvent fields and the
 * inherited uiState and uiEvents.
 */
package com.cydeno.user.userProfile.model

import android.content.Context
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.ProfileImageChangeBroadcast
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.PermissionType
import com.velvonix.tictokgame.model.VerificationStatusEnum
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.user.supportId
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.remote.useCases.UpdateFacebookDataUseCase
import com.cydeno.authentication.utils.updateProfileImage
import com.cydeno.user.R
import com.cydeno.user.common.ApiService
import okhttp3.MultipartBody
import org.apache.commons.lang3.math.NumberUtils

/**
 * ViewModel for the Edit Profile screen.
 */
class EditProfileViewModel : BaseViewModel() {

    /**
     * Receives the server model on each successful fetch, including re-fetches triggered after an
     * upload, a Facebook unlink or a nudge retry.
     */
    val profileData = SingleLiveEvent<EditProfileDataModel>() // LiveData for profile data

    private val apiService by lazy { MainApiModule.getApiService(ApiService::class.java) }
    /**
     * The use case is handed a lambda that forwards to this ViewModel's makeApiCall, so its
     * requests get the same loading and result handling as the other calls here.
     */
    private val facebookDataUseCase = UpdateFacebookDataUseCase { call, showLoading, body ->
        makeApiCall(call, showLoading) { body(it) }
    }

    /**
     * Fires after the TrueCaller update callback, or after a successful post whose response has
     * sendNameToTruecaller false.
     */
    val dismissEvent = SingleLiveEvent<Unit>() // LiveData for dismiss event

    /**
     * Only ever set to true, on a successful post whose response has sendNameToTruecaller true.
     */
    val sendNameEvent = SingleLiveEvent<Boolean>() // LiveData for name sending event


    /**
     * [cityId] indicates selected city id
     */
    private var cityId = 0

    init {

        // The fetch starts once for each ViewModel instance, as soon as it is constructed.
        fetchEditProfileData()
    }

    /**
     * Starts the TrueCaller flow.
     * @param context The Android context.
     */
    fun startTruecallerFlow(context: Context) {
        // dismissEvent is set only when TrueCallerHelper invokes this callback.
        TrueCallerHelper(context).updateProfileDetails {
            dismissEvent.value = Unit
        }
    }


    /**
     * Fetches the edit profile data from the server.
     */
    fun fetchEditProfileData() {

        // The true argument is passed as makeApiCall's showLoading flag.
        makeApiCall({ apiService.getEditProfile() }, true) {
            val resultWrapper = this

            // Only OnInit changes the state here; any other non-success wrapper falls through and
            // is returned untouched.
            if (resultWrapper is ResultWrapper.OnInit)
                uiState.value = UiState.Progress

            val generalWrapper = resultWrapper
            User.defaultUser.apply {
                if (generalWrapper is ResultWrapper.OnSuccess) {
                    if (generalWrapper.data is WalletBreakUpInterface)
                        walletBreakUp = (generalWrapper.data as WalletBreakUpInterface).getWalletBreakUp()

                    val result = generalWrapper.data
                    uiState.value = UiState.Content
                    // A retry is registered only when both genericNudge and its observerTopic are
                    // non-null, and the retry re-runs this whole fetch.
                    result.genericNudge?.let { nudgeData ->
                        nudgeData.observerTopic?.let {
                            showMessage(it) {
                                fetchEditProfileData()
                            }
                        }
                    }
                    // Assigned after the nudge handling, so observers still get the data when a
                    // nudge is shown.
                    profileData.value = result
                }
            }
            resultWrapper
        }
    }

    /**
     * Posts updated profile data to the server.
     * @param formDetailsMap The updated form details.
     * @param selectedAvatar The avatar chosen by the user.
     */
    fun postProfileData(formDetailsMap: HashMap<String, String>, selectedAvatar: ProfileAvatar) {

        // The third argument is true only when a TrueCaller access token exists and is non-empty.
        val postModel = EditProfilePostModel(
            formDetailsMap,
            selectedAvatar,
            User.defaultUser.trueCallerAccessToken.isNullOrEmpty().not()
        )

        makeApiCall({ apiService.updateProfile(postModel) }, true) {
            val resultWrapper = this

            if (resultWrapper is ResultWrapper.OnInit)
                uiState.value = UiState.Progress

            val generalWrapper = resultWrapper
            User.defaultUser.apply {
                if (generalWrapper is ResultWrapper.OnSuccess) {
                    if (generalWrapper.data is WalletBreakUpInterface)
                        walletBreakUp = (generalWrapper.data as WalletBreakUpInterface).getWalletBreakUp()

                    val result = generalWrapper.data
                    uiEvents.value = UiEvent.Toast(
                        getStringFromHelper(R.string.V)
                    )
                    // Geolocation selection is confirmed with PermissionType.AppLaunch and false
                    // before the block formats are released.
                    GeolocationPermissionHelper.onSelectionConfirmed(
                        result.geoLocationControls,
                        PermissionType.AppLaunch,
                        false
                    )
                    result.geoLocationControls.releaseBlockFormats()
                    // The name comes from the submitted form, not from the response, and becomes
                    // null if the NAME key is absent.
                    name = formDetailsMap[EditProfileFormIdentifier.NAME.type]

                    // A missing key becomes an empty string and maps to 0; for example, "12" gives
                    // 12 and "abc" gives 0.
                    val stateId = formDetailsMap[EditProfileFormIdentifier.STATE_ID.type] ?: ""
                    val stateIdInt =
                        if (NumberUtils.isCreatable(stateId)) stateId.toInt() else 0

                    // Runs only when both ids are nonzero; with cityId 5 and a missing state id it
                    // is skipped, and cityId stays 0 unless setCityId received a value.
                    if (cityId != 0 && stateIdInt != 0)
                        setSizeInfo(cityId, stateIdInt)

                    // The local image is updated only when the chosen avatar's verificationStatus
                    // matches the SUCCESS type.
                    if (selectedAvatar.verificationStatus == VerificationStatusEnum.SUCCESS.type) {
                        updateProfileImageUrl(selectedAvatar.imageUrl)
                    }
                    // Both branches log the same event name and differ only in the send_name
                    // value, so each successful post fires exactly one of sendNameEvent or
                    // dismissEvent.
                    if (result.sendNameToTruecaller) {
                        val bundle = bundleOf("send_name" to "true")
                        EventX.post(AnalyticsEvent("Truecaller_Send_user_name", bundle))
                        sendNameEvent.value = true
                    } else {
                        val bundle = bundleOf("send_name" to "false")
                        EventX.post(AnalyticsEvent("Truecaller_Send_user_name", bundle))
                        dismissEvent.value = Unit
                    }
                }
            }
            resultWrapper
        }
    }

    /**
     * Sets the city ID.
     * @param cityId The city ID.
     */
    fun setCityId(cityId: Int?) {
        // A null argument keeps the previous value, so null never resets cityId to 0.
        cityId?.let { this.cityId = it }
    }

    fun unlinkFacebookAccount() {
        facebookDataUseCase.unlinkFacebookAccount {
            val resultWrapper = this

            if (resultWrapper is ResultWrapper.OnInit)
                uiState.value = UiState.Progress

            val generalWrapper = resultWrapper
            User.defaultUser.apply {
                if (generalWrapper is ResultWrapper.OnSuccess) {
                    if (generalWrapper.data is WalletBreakUpInterface)
                        walletBreakUp = (generalWrapper.data as WalletBreakUpInterface).getWalletBreakUp()

                    val result = generalWrapper.data
                    // A returned imageUrl is applied only when it is non-null.
                    result.imageUrl?.let {
                        updateProfileImage(it)
                    }
                    result.facebookSuccessResponse?.title?.let {
                        uiEvents.value = UiEvent.Toast(it)
                    }
                    // Re-fetches after a successful unlink so profileData shows the account
                    // without Facebook.
                    fetchEditProfileData()
                }
                // These handlers run for every wrapper state, not only on success, and pass a
                // reference to this method so that a retry repeats the unlink; only this callback
                // installs them.
                updateUiStateOnNetworkError(generalWrapper, retryAction = ::unlinkFacebookAccount)
                updateUiStateOnServerError(generalWrapper, retryAction = ::unlinkFacebookAccount)
            }
            resultWrapper
        }
    }

    /**
     * Updates the profile image URL.
     * @param imageUrl The profile image URL.
     */
    fun updateProfileImageUrl(imageUrl: String) {
        User.defaultUser.profileImage = imageUrl
        // The URL is stored before the broadcast, so in-process receivers of
        // ProfileImageChangeBroadcast can read the new value.
        LocalBroadcastManager.getInstance(BaseUI.application)
            .sendBroadcast(ProfileImageChangeBroadcast.createIntent())
    }


    /**
     * Uploads the profile picture.
     * @param uploadBody the multipart image part to upload
     */
    fun uploadProfilePic(uploadBody: MultipartBody.Part) {

        // On success, the only follow-up is a full profile re-fetch.
        makeApiCall({ apiService.uploadProfilePic(uploadBody) }, true) {
            val resultWrapper = this

            if (resultWrapper is ResultWrapper.OnInit)
                uiState.value = UiState.Progress

            val generalWrapper = resultWrapper
            User.defaultUser.apply {
                if (generalWrapper is ResultWrapper.OnSuccess) {
                    if (generalWrapper.data is WalletBreakUpInterface)
                        walletBreakUp = (generalWrapper.data as WalletBreakUpInterface).getWalletBreakUp()

                    val result = generalWrapper.data
                    fetchEditProfileData()
                }
            }
            resultWrapper
        }
    }
}
