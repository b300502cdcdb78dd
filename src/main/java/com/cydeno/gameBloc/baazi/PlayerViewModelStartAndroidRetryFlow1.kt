/*
 * Runs a generic API request for the game engine and sends the encoded outcome back as a
 * GENERIC_API_CALL reply. On Android tournament games, a retry flow keyed by actionCode is armed
 * before the request and stopped once it succeeds. Every ResultWrapper outcome becomes a JSON
 * reply that carries the request's unique identifier, so the receiver can match the reply to its
 * request.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.gameBloc.ClientType
import com.cydeno.gameBloc.Kmm
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.networkError
import com.cydeno.gameBloc.model.serverError
import com.cydeno.gameBloc.model.unityrequest.GenericApiRequestModel
import com.cydeno.gameBloc.model.unityrequest.RetryConfigs
import com.cydeno.gameBloc.network.GenericUnityRequestHandler
import com.cydeno.gameBloc.network.UnityReplyResult
import com.cydeno.networkmodule.ResultWrapper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

internal suspend fun PlayerViewModel.startAndroidRetryFlow(
    gameMode: GameMode,
    model: CommunicationModel<GenericApiRequestModel>,
    actionCode: Int,
    remainingRetryCount: Int
) {
    // Retry is armed before the request goes out. With retryOnFail true the config gets 3, and
    // otherwise 0. remainingRetryCount is passed in as the attempt number.
    if (Kmm.clientType == ClientType.ANDROID && gameMode == GameMode.TOURNAMENTS) {
        retryUnityFlow(
            data = model,
            retryConfigs = RetryConfigs(if (model.data?.retryOnFail == true) 3 else 0),
            gameTableId = actionCode,
            attemptNumber = remainingRetryCount
        )
    }
    val response = GenericUnityRequestHandler.handleRequest(model, this@startAndroidRetryFlow)
    // Only a success stops the retry flow, and only in tournaments, and this check is not limited
    // to Android as the start is. Error outcomes leave the retry flow untouched here.
    if (response is ResultWrapper.OnSuccess && gameMode == GameMode.TOURNAMENTS) {
        stopRetryUnityFlow(actionCode)
    }
    val type = UnityRequestType.GENERIC_API_CALL
    val networkReply = when (response) {
        is ResultWrapper.OnServerError -> {
            Utils.getJson(false, false).encodeToString(
                serverError(
                    message = response.errorMessage,
                    errorCode = response.code,
                    unityRequest = type,
                    requestUniqueIdentifier = model.uniqueIdentifier
                )
            )
        }

        is ResultWrapper.OnSuccess -> {
            // A success wraps the returned JsonObject as data, with RESULT_OK and the request type
            // code.
            Utils.getJson(false, false).encodeToString<CommunicationModel<JsonObject>>(
                CommunicationModel(
                    type = type.type,
                    result = UnityReplyResult.RESULT_OK.code,
                    uniqueIdentifier = model.uniqueIdentifier,
                    data = response.data
                )
            )
        }

        is ResultWrapper.OnServerErrorModel -> {
            Utils.getJson(false, false).encodeToString(
                serverError(
                    message = response.serverErrorModel,
                    errorCode = response.code,
                    unityRequest = type,
                    requestUniqueIdentifier = model.uniqueIdentifier
                )
            )
        }

        is ResultWrapper.OnNetworkError,
        is ResultWrapper.CancellationError -> {
            Utils.getJson(false, false).encodeToString(
                networkError(
                    unityRequest = type,
                    requestUniqueIdentifier = model.uniqueIdentifier
                )
            )
        }
    }
    Utils.logLazy("PlayerViewModel", true) { "GENERIC_API_CALL response $networkReply" }
    // The reply is sent after logging, whatever the outcome.
    PlayerViewModel.sendUnityReplyStatic(this, networkReply, type)
}
