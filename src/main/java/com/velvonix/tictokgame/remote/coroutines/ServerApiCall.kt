/*
 * Turns a suspending Retrofit call into a ResultWrapper. callServerApi runs the call and maps an
 * HTTP 200 to OnSuccess, 360 and 460 to handleBlockerFlow, and any other status to OnServerError.
 * Thrown exceptions become typed failures, most with fixed codes such as 101011. handleBlockerFlow
 * reads the blocker from the body on 360 or from the x-deep-link header on 460, and posts the
 * blocker's analytics through logAnalyticsEvents. handleGracefulError reports argument errors as
 * analytics and crash events and returns code 101010.
 */
package com.velvonix.tictokgame.remote.coroutines

import android.os.Bundle
import android.widget.Toast

import androidx.core.os.bundleOf

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.formatErrorMessage
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.DynamicUrlResolutionException
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isOutdatedSslError
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.cydeno.logger.WLogger
import com.cydeno.utilitymodule.Utils

import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

import retrofit2.Response

/**
 * Reached only with code 360 or 460, so the else branch handles 460.
 */
private suspend fun <T> handleBlockerFlow(response: Response<T>, code: Int): ResultWrapper<T> {
    try {
        if (code == 360) {
            // A null error body throws here and falls to the generic catch below. string()
            // consumes the body, so it can be read only once.
            val blockerResponse = response.errorBody()!!.string()
            val blockResponse = withContext(Dispatchers.IO) {
                val json = Utils.gameSDKJson
                // kotlinx SerializationException extends IllegalArgumentException, so a malformed
                // blocker body goes to handleGracefulError rather than the generic catch.
                json.decodeFromString(json.serializersModule.serializer<BlockerResponse>(), blockerResponse)
            }
            logAnalyticsEvents(blockResponse)
            return ResultWrapper.OnBlockingFlow(blockResponse, response.raw())
        } else {
            // A 460 without this header is reported as a server error with an empty body and the
            // original 460 code.
            val blockerHeader = response.headers()["x-deep-link"]
                ?: return ResultWrapper.OnServerError(
                    errorBody = "",
                    code = code,
                    errorMessage = getStringFromHelper(R.string.j)
                )
            return ResultWrapper.OnBlockingFlow(BlockerResponse(blockerHeader.toString()), response.raw())
        }

    } catch (gex: IllegalArgumentException) {
        return handleGracefulError(gex)
    } catch (_: Exception) {
        return ResultWrapper.OnServerError(
            errorBody = "",
            code = code,
            errorMessage = getStringFromHelper(R.string.j)
        )
    }
}

/**
 * Posts nothing when eventDetails is null. A null eventParams list posts the event with null
 * params.
 */
private fun logAnalyticsEvents(blockerAction: BlockerResponse) {
    val blockerTypeEvent = blockerAction.eventDetails
    if (blockerTypeEvent != null) {
        val analyticsEvent =
            AnalyticsEvent(
                event = blockerTypeEvent.eventName,
                params = blockerTypeEvent.eventParams?.let { eventParamList ->
                    Bundle().apply {
                        for (param in eventParamList) {
                            // If a key repeats, the later value replaces the earlier one in the
                            // Bundle.
                            putString(param.paramKey, param.paramVal)
                        }
                    }
                }
            )
        EventX.post(analyticsEvent)
    }
}

/**
 * Each call posts an analytics event carrying the message as "reason" and a crash event. A toast
 * is shown only when debug mode is on.
 */
private fun handleGracefulError(e: Throwable): ResultWrapper.OnServerError {
    e.printStackTrace()
    EventX.post(
        AnalyticsEvent(
            event = "Graceful_error",
            params = bundleOf("reason" to e.message)
        )
    )
    // Wraps e as the cause of a new Throwable rather than posting e itself.
    EventX.post(CrashlyticsEventLogError(error = Throwable(e)))
    if (SharedPref.instance.isDebugModeEnabled) {
        Toast.makeText(
            BaseUI.instance.application,
            formatErrorMessage(e.message),
            Toast.LENGTH_LONG
        ).show()
    }
    // The code is fixed at 101010 and also appended to the user message, for example "<generic
    // message> (101010)".
    return ResultWrapper.OnServerError(
        errorBody = e.message.toString(),
        code = 101010,
        errorMessage = getStringFromHelper(R.string.j) + " (101010)"
    )
}


/**
 * Anything thrown inside, including from handleBlockerFlow, ends in the catch below.
 */
suspend fun <T> callServerApi(
    apiCall: suspend () -> Response<T>,
): ResultWrapper<T> = try {
    val response = apiCall()
    when (val statusCode = response.code()) {
        // Only exactly 200 counts as success. A 201 is successful but goes to else, where its body
        // is serialized to JSON as the error body.
        HttpURLConnection.HTTP_OK -> ResultWrapper.OnSuccess(response.body()!!)
        460, 360 -> handleBlockerFlow(response, statusCode)
        else -> {
            val errorBody =
                if (response.isSuccessful) toJsonBlocking(response.body()!!)
                else response.errorBody()!!.string()
            // A body that parses but lacks errorMessage yields null. Only a parse failure yields
            // the generic string.
            val errorMessage = try {
                gson.fromJson(errorBody, BaseErrorModel::class.java)?.errorMessage
            } catch (_: Exception) {
                getStringFromHelper(R.string.j)
            }
            ResultWrapper.OnServerError(
                errorBody, MainApiModule.instance.toBusinessCode(statusCode), errorMessage
            )
        }
    }
} catch (e: Throwable) {
    // Branches are tried in order. Cancellation is returned as CancellationError instead of being
    // rethrown.
    when (e) {
        is CancellationException -> ResultWrapper.CancellationError(e)
        is IllegalArgumentException -> handleGracefulError(e)
        is SocketTimeoutException -> ResultWrapper.OnServerError(
            e.message.toString(), 101011, getStringFromHelper(R.string.b) +" " + "(101011)"
        )

        is MalformedJsonException,
        is JsonSyntaxException -> ResultWrapper.OnServerError(
            e.message.toString(), 101012, getStringFromHelper(R.string.g) +" " + "(101012)"
        )

        is SSLPeerUnverifiedException -> ResultWrapper.OnServerError(
            e.message.toString(), 101013, getStringFromHelper(R.string.j) +" " + "(101013)"
        )

        is DynamicUrlResolutionException -> {
            ResultWrapper.OnServerError(
                e.message.toString(), 101015, getStringFromHelper(R.string.c) +" " + "(101015)"
            )

        }

        else -> {
            WLogger.forest.logDebug { "Error: ${e.message}" }

            // Any other throwable, such as an IOException, becomes OnNetworkError unless it is
            // recognised as an outdated SSL error.
            if (isOutdatedSslError(e)) ResultWrapper.OnOutOfDateError
            else ResultWrapper.OnNetworkError(e)
        }
    }
}

/** Makes the call and wraps its outcome (same as callServerApi). */
suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): ResultWrapper<T> = callServerApi(apiCall)
