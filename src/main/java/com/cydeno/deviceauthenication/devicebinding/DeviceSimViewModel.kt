/*
 * Runs a two-step device SIM binding flow. getInitSim sends an initiate request and publishes the
 * resulting DeviceSimInit on simInitData. postSimVerify sends a verification request and publishes
 * its outcome on bindingEvents as a SimDeviceBindingData wrapped in Event. Both calls go through
 * makeApiCall with loading hidden, and on success each copies a wallet break-up onto
 * User.defaultUser when the payload offers one. Server errors from either call share one
 * status-code mapping, in which some non-2xx codes still mean success.
 */
package com.cydeno.deviceauthenication.devicebinding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.toJsonObject
import com.cydeno.deviceauthenication.voiceotp.remote.ApiService

class DeviceSimViewModel : BaseViewModel() {

    /**
     * The service is built only on the first read of apiService, through MainApiModule.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy {
        MainApiModule.getApiService(ApiService::class.java)
    }
    /**
     * Only a successful init response writes this.
     */
    private val simInitLiveData = MutableLiveData<DeviceSimInit>()
    private val bindingLiveData = MutableLiveData<Event<SimDeviceBindingData>>()


    private val apiService: ApiService by apiServiceLazy

    val bindingEvents: LiveData<Event<SimDeviceBindingData>>
        get() = bindingLiveData

    val simInitData: LiveData<DeviceSimInit>
        get() = simInitLiveData

    /**
     * Maps an init response. Success publishes the DeviceSimInit and, if the payload has one,
     * stores its wallet break-up. Server errors go to handleServerError with a fallback message,
     * and network errors post NetworkError with verify false. Any other wrapper kind is ignored.
     * Returns the same wrapper.
     */
    private fun handleInitResult(wrapper: ResultWrapper<*>) = wrapper.also { result ->
        val userInfo = User.defaultUser
        when (result) {
            is ResultWrapper.OnSuccess -> {
                if (result.data is WalletBreakUpInterface) {
                    userInfo.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                // Success data must be a DeviceSimInit, or the cast throws ClassCastException.
                simInitLiveData.value = (result.data as DeviceSimInit)
            }

            is ResultWrapper.OnServerError -> handleServerError(
                result.errorBody,
                result.code,
                result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
            )

            is ResultWrapper.OnNetworkError -> postBindingData(
                SimDeviceBindingData.NetworkError(
                    verify = false
                )
            )

            else -> Unit
        }
    }

    /**
     * Maps a verify response the same way handleInitResult does, with two differences. Success
     * posts SuccessVerify, and a network error posts NetworkError with verify true plus the two
     * strings passed in.
     */
    private fun handleVerifyResult(
        wrapper: ResultWrapper<*>,
        requestId: String,
        attemptId: String
    ) =
        wrapper.also { result ->
            val userInfo = User.defaultUser
            when (result) {
                is ResultWrapper.OnSuccess -> {
                    if (result.data is WalletBreakUpInterface) {
                        userInfo.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // The success payload is read with the same DeviceBindingServerErrorBody shape
                    // as error bodies; toString turns a null message into the text "null".
                    postBindingData(
                        SimDeviceBindingData.SuccessVerify(
                            msg = (result.data as DeviceBindingServerErrorBody).message.toString()
                        )
                    )
                }
                is ResultWrapper.OnNetworkError -> postBindingData(
                    SimDeviceBindingData.NetworkError(
                        verify = true,
                        requestId = requestId,
                        attemptId = attemptId
                    )
                )

                is ResultWrapper.OnServerError -> handleServerError(
                    result.errorBody,
                    result.code,
                    result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                )

                else -> Unit
            }
        }

    /**
     * Turns an error status into a binding event. Codes other than 310, 311, 312, 400 and 500 to
     * 505 post nothing, so observers get no event. For example, 312 posts FailureStatus with
     * retryable true and 311 posts it with false.
     */
    private fun handleServerError(errorBody: String, code: Int, message: String?) {
        // 310 carries a successful verification in the error body, 311 and 312 a failure
        when (code) {
            310 -> {
                val successSimVerifyData = errorBody.toJsonObject<DeviceBindingServerErrorBody>()
                postBindingData(
                    SimDeviceBindingData.SuccessVerify(
                        msg = successSimVerifyData.message.toString()
                    )
                )

            }

            311, 312 -> {
                // The error body is parsed as JSON, and FailureStatus takes its code and message
                // from that body, not from the HTTP status.
                val failureSimVerifyData = errorBody.toJsonObject<DeviceBindingServerErrorBody>()
                postBindingData(
                    SimDeviceBindingData.FailureStatus(
                        code = failureSimVerifyData.code,
                        message = failureSimVerifyData.message,
                        retryable = code == 312
                    )
                )
                // Only the 311 and 312 branch logs this analytics event.
                EventX.post(AnalyticsEvent("Device_Binding_Permissions_Failure"))
            }

            // 400 and the 500 to 505 range post the same event: the server message, or a string
            // resource when it is null.
            400 -> {
                postBindingData(SimDeviceBindingData.SomethingWrongStatus(
                    message.orDefault(getStringFromHelper(com.velvonix.tictokgame.core.R.string.B3))
                ))
            }

            in retryStatusRange -> {
                postBindingData(SimDeviceBindingData.SomethingWrongStatus(
                    message.orDefault(getStringFromHelper(com.velvonix.tictokgame.core.R.string.B3))
                ))
            }

        }
    }

    /**
     * Uses event type 2 and hands the result to handleInitResult without showing a loading
     * indicator.
     */
    fun getInitSim(requestId: String) {
        makeApiCall(
            call = {
                apiService.initiateDeviceSim(
                    DeviceSimInitRequestBody(
                        eventType = 2,
                        requestId = requestId
                    )
                )
            },
            showLoading = false
        ) { handleInitResult(it) }
    }

    /**
     * The outcome arrives on bindingEvents through handleVerifyResult.
     */
    fun postSimVerify(requestId: String, attemptId: String, responseCode: String) {
        makeApiCall(
            call = {
                apiService.verifyDeviceSim(
                    DeviceSimVerifyRequestBody(
                        eventType = 2,
                        requestId = requestId,
                        attemptId = attemptId,
                        responseCode = responseCode,
                    )
                )
            },
            showLoading = false
        ) {
            handleVerifyResult(it, attemptId, responseCode)
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; each call replaces the current value with
     * a new Event.
     */
    fun postBindingData(data: SimDeviceBindingData) {
        bindingLiveData.value = Event(data)
    }

    /**
     * Outcomes published on bindingEvents.
     */
    sealed class SimDeviceBindingData {
        /**
         * retryable is true only when the server status is 312.
         */
        class FailureStatus(
            val code: String?,
            val message: String?,
            val retryable: Boolean
        ) : SimDeviceBindingData()

        class SuccessVerify(val msg: String) : SimDeviceBindingData()

        class NetworkError(
            val verify: Boolean,
            val requestId: String? = null,
            val attemptId: String? = null
        ) : SimDeviceBindingData()

        class SomethingWrongStatus(val message: String?) : SimDeviceBindingData()
    }

}
