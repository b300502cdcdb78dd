/*
 * Holds two timer slots and the host-info request that a response timer falls back to. When
 * MqttResponseTimer finishes, it passes its hostId, hostIndex, scope2 and callback to
 * manualAssignHostCall. MqttTimeoutTimer only runs onTimeout. manualAssignHostCall fetches host
 * info and hands a decoded MatchMakingResponse to the callback only on HTTP 200; every other
 * outcome is logged instead. cancelTimers stops whichever timers are stored in retryTimer and
 * timeoutTimer.
 */
package com.cydeno.gameBloc.utils

import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.defaultContext
import com.cydeno.gameBloc.network.BaaziApiService
import com.cydeno.networkmodule.BaseErrorModel
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.networkmodule.getErrorResultWrapper
import com.cydeno.utilitymodule.Utils
import io.ktor.client.call.body
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import java.util.concurrent.CancellationException

object GameServerHelper {

    class MqttResponseTimer protected constructor() : CustomTimer(
        scope = CoroutineScope(defaultContext),
        duration = 0L,
        interval = 0L
    ) {
        /**
         * The three lateinit fields must be set before the timer finishes, or onFinish throws
         * UninitializedPropertyAccessException.
         */
        lateinit var scope2: CoroutineScope
        lateinit var hostId: String
        var hostIndex: Int = 0
        lateinit var callback: (MatchMakingResponse) -> Unit

        override fun onFinish() {
            GameServerHelper.manualAssignHostCall(
                hostId = hostId,
                hostIndex = hostIndex,
                scope = scope2,
                callback = callback
            )
        }
    }

    class MqttTimeoutTimer protected constructor() : CustomTimer(
        scope = CoroutineScope(defaultContext),
        duration = 0L,
        interval = 0L
    ) {
        /**
         * This must be set before the timer finishes, or onFinish throws.
         */
        lateinit var onTimeout: () -> Unit

        override fun onFinish() {
            onTimeout()
        }
    }

    var retryTimer: CustomTimer? = null
    var timeoutTimer: CustomTimer? = null

    /**
     * Cancels both stored timers but leaves the references in place; a null slot is simply
     * skipped.
     */
    fun cancelTimers() {
        timeoutTimer?.cancel()
        retryTimer?.cancel()
    }

    private fun manualAssignHostCall(
        hostId: String,
        hostIndex: Int,
        scope: CoroutineScope,
        callback: (MatchMakingResponse) -> Unit
    ) {
        // The request runs on the scope passed in (scope2), not the timer's own scope, so its
        // lifetime follows that scope.
        scope.launch {
            val result: ResultWrapper<MatchMakingResponse> = try {
                val response =
                    BaaziApiService.getHostInfo(hostId, hostIndex)
                val status = response.status
                val body = response.body<String>()
                // Only exactly 200 counts as success. Any other status, even another 2xx, goes
                // down the error branch.
                if (status == HttpStatusCode.OK) {
                    ResultWrapper.OnSuccess(Utils.gameSDKJson.decodeFromString<MatchMakingResponse>(body))
                } else {
                    val error = Utils.gameSDKJson.decodeFromString<BaseErrorModel>(body)
                    // If errorMsg is present, the result is an OnServerError that carries it.
                    // Without one, OnServerErrorModel keeps the raw body.
                    error.errorMsg?.let {
                        ResultWrapper.OnServerError(error = Exception(it), code = status.value, errorMessage = it)
                    } ?: ResultWrapper.OnServerErrorModel(
                        error = Exception(), code = status.value, serverErrorModel = body
                    )
                }
            } catch (e: Throwable) {
                // A body that fails to decode throws the kotlinx SerializationException, which is
                // an IllegalArgumentException, so it ends up as OnServerError with 101010. On the
                // JVM, coroutine cancellation uses java.util.concurrent.CancellationException, so
                // cancellation is caught and logged here rather than rethrown.
                when (e) {
                    is ServerResponseException -> getErrorResultWrapper(e)
                    is ClientRequestException -> getErrorResultWrapper(e)
                    is CancellationException -> ResultWrapper.CancellationError(e)
                    is SocketTimeoutException -> ResultWrapper.OnServerError(e, 101011, null)
                    is IllegalArgumentException -> ResultWrapper.OnServerError(e, 101010, null)
                    else -> ResultWrapper.OnNetworkError(e)
                }
            }
            // Failures never reach the callback; they only produce the log lines below.
            if (result is ResultWrapper.OnSuccess) {
                callback(result.data)
            }



            if (result is ResultWrapper.CancellationError) {
                com.cydeno.corelib.Utils.logWithTag(message = result.error.stackTraceToString(), tag = "GameServerHelper")
            } else if (result is ResultWrapper.OnNetworkError) {
                com.cydeno.corelib.Utils.logWithTag(message = result.error.stackTraceToString(), tag = "GameServerHelper")
            } else if (result is ResultWrapper.OnServerError) {
                com.cydeno.corelib.Utils.logWithTag(message = result.error.stackTraceToString(), tag = "GameServerHelper")
            } else if (result is ResultWrapper.OnServerErrorModel) {
                com.cydeno.corelib.Utils.logWithTag(message = result.error.stackTraceToString(), tag = "GameServerHelper")
            }
        }
    }

}
