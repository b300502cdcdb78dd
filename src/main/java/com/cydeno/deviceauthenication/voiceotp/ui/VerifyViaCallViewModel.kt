/*
 * Drives the verify-by-call flow: it loads screen content, asks the backend to place a voice call
 * carrying an OTP, and validates the code the user enters, each through makeApiCall with an
 * ApiService taken from MainApiModule. Each body lambda reacts to the ResultWrapper it receives:
 * OnInit sets uiState to Content, and OnSuccess copies any wallet break-up onto User.defaultUser,
 * casts the payload to the expected response type and posts it, wrapped in Event, on its own
 * LiveData. Observers read results through getters that expose read-only LiveData.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.deviceauthenication.voiceotp.model.VerifyVoiceCallOtpRequest
import com.cydeno.deviceauthenication.voiceotp.model.VerifyVoiceCallOtpResponse
import com.cydeno.deviceauthenication.voiceotp.model.VoiceCallOtpRequest
import com.cydeno.deviceauthenication.voiceotp.model.VoiceCallOtpResponse
import com.cydeno.deviceauthenication.voiceotp.model.VoiceOtpInitialScreenData
import com.cydeno.deviceauthenication.voiceotp.remote.ApiService

class VerifyViaCallViewModel : BaseViewModel() {
    //service
    private val apiService: ApiService = MainApiModule.getApiService(ApiService::class.java)

    //livedata
    internal val verifyOtpResult = MutableLiveData<Event<VerifyVoiceCallOtpResponse>>()
    /**
     * The backing fields stay private and are exposed as read-only LiveData by the getters; only
     * verifyOtpResult is internal, so code in the same module can also set it directly.
     */
    private val voiceCallOtpResult = MutableLiveData<Event<VoiceCallOtpResponse>>()
    private val shimmerLoadingEvent = MutableLiveData<Event<ShimmerLoadingEvent>>()
    private val screenUiEvent = MutableLiveData<Event<ScreenUi>>()
    //LiveData

    fun getVoiceCallOtpResult(): LiveData<Event<VoiceCallOtpResponse>> {
        return voiceCallOtpResult
    }

    fun getVerifyOtpResult(): LiveData<Event<VerifyVoiceCallOtpResponse>> {
        return verifyOtpResult
    }

    //api calls
    fun requestCall(requestId: String) {
        // The body lambda receives each ResultWrapper state and returns `this`, the same wrapper
        // it was given.
        makeApiCall(
            call = { apiService.requestVoiceCallOtp(VoiceCallOtpRequest(requestId = requestId)) },
            body = {
                if (this is ResultWrapper.OnInit)
                    uiState.value = UiState.Content

                val user = User.defaultUser

                if (this is ResultWrapper.OnSuccess<*>) {
                    // Any success payload that implements WalletBreakUpInterface updates the
                    // wallet break-up on the shared User.defaultUser before the typed result is
                    // emitted.
                    data?.let {
                        if (it is WalletBreakUpInterface) {
                            user.walletBreakUp = it.getWalletBreakUp()
                        }
                    }
                    // The cast needs a non-null VoiceCallOtpResponse, and any other payload makes
                    // it throw.
                    val response = data as VoiceCallOtpResponse
                    voiceCallOtpResult.value = Event(response)
                    uiState.value = UiState.Content
                }

                this
            }
        )
    }

    fun verifyOtp(otp: String, requestId: String) {
        makeApiCall(
            call = { apiService.validateVoiceCallOtp(VerifyVoiceCallOtpRequest(requestId = requestId, code= otp)) },
            body = {
                if (this is ResultWrapper.OnInit)
                    uiState.value = UiState.Content

                val user = User.defaultUser

                if (this is ResultWrapper.OnSuccess<*>) {
                    data?.let {
                        if (it is WalletBreakUpInterface) {
                            user.walletBreakUp = it.getWalletBreakUp()
                        }
                    }

                    val response = data as VerifyVoiceCallOtpResponse
                    // Here uiState is set before the result is posted, which is the reverse of the
                    // order in requestCall.
                    uiState.value = UiState.Content
                    verifyOtpResult.value = Event(response)
                }

                this
            }
        )
    }

    /**
     * countryName is sent as context and may be null; screenType is sent as strategy.
     */
    fun fetchInitialScreenData(requestId: String, source: String, countryName: String?, screenType: Int) {
        makeApiCall(
            call = { apiService.fetchPreInitiateScreenData(
                strategy = screenType,
                sourceOfTrigger = source,
                requestId = requestId,
                context = countryName
            )
            },
            body = {
                if (this is ResultWrapper.OnInit){
                    uiState.value = UiState.Content
                    // The shimmer shown here is removed only in the OnSuccess branch below,
                    // because no other state handled in this lambda hides it.
                    shimmerLoadingEvent.value = Event(ShimmerLoadingEvent.ShowShimmerLoading)

                }

                val user = User.defaultUser

                if (this is ResultWrapper.OnSuccess<*>) {
                    data?.let {
                        if (it is WalletBreakUpInterface) {
                            user.walletBreakUp = it.getWalletBreakUp()
                        }
                    }
                    // The local `data` shadows the wrapper's property, so `this.data` is written
                    // out, and the cast needs a VoiceOtpInitialScreenData.
                    val data = this.data as VoiceOtpInitialScreenData

                    uiState.value = UiState.Content
                    shimmerLoadingEvent.value = Event(ShimmerLoadingEvent.RemoveShimmerLoading)
                    // The shimmer is removed before the screen content is emitted, so observers
                    // get the two events in that order.
                    screenUiEvent.value = Event(ScreenUi(data = data))
                }
                this
            }
        )
    }

    fun getScreenUiEvent(): LiveData<Event<ScreenUi>> = screenUiEvent
    fun getShimmerLoadingEvent(): LiveData<Event<ShimmerLoadingEvent>> = shimmerLoadingEvent

}
