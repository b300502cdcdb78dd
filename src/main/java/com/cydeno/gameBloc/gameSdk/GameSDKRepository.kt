/*
 * Wraps the game SDK HTTP calls. Each method calls one GameSDKApiService endpoint and reads the
 * body as text. It then decodes that text with Utils.gameSDKJson into the expected model on HTTP
 * 200, or into BaseErrorModel otherwise. Thrown errors are sorted by type into ResultWrapper
 * variants, so callers branch on the wrapper instead of catching. The four methods share no state
 * and can be called in any order. Each repeats the same status check and exception mapping, so a
 * change to one usually has to be made in all four.
 */
package com.cydeno.gameBloc.gameSdk

import com.cydeno.gameBloc.gameSdk.model.apiModels.BootsAmountBreakUp
import com.cydeno.gameBloc.gameSdk.model.apiModels.BootsApiResponse
import com.cydeno.gameBloc.gameSdk.model.apiModels.SDKAuthRequestModel
import com.cydeno.gameBloc.gameSdk.model.apiModels.SDKAuthResponse
import com.cydeno.gameBloc.gameSdk.model.apiModels.SDKGameConfig
import com.cydeno.networkmodule.BaseErrorModel
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.networkmodule.getErrorResultWrapper
import com.cydeno.utilitymodule.Utils
import io.ktor.client.call.body
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString

/**
 * Each call goes through GameSDKApiService and is folded into a ResultWrapper, so these
 * functions return a result instead of throwing; any Throwable is caught.
 */
class GameSDKRepository {
    /**
     * Fetches one page of boots, passing pageNumber and pageSize through unchanged; the result is
     * OnSuccess with the decoded BootsApiResponse or one of the error variants below.
     */
    suspend fun getGameBoots(pageNumber: Int, pageSize: Int): ResultWrapper<BootsApiResponse> {
        return try {
            val response = GameSDKApiService.getBoots(pageNumber, pageSize)
            val status = response.status
            // The body is read as a string before the status check, so the same text can be
            // decoded as the success model or as BaseErrorModel, or kept raw for
            // OnServerErrorModel.
            val rawBody = response.body<String>()

            // Only an exact 200 counts as success; a 201 or 204 falls into the error branch, and
            // its body is parsed as BaseErrorModel.
            if (status == HttpStatusCode.OK) {
                val data = Utils.gameSDKJson.decodeFromString<BootsApiResponse>(rawBody)
                ResultWrapper.OnSuccess(data)
            } else {
                val errorModel = Utils.gameSDKJson.decodeFromString<BaseErrorModel>(rawBody)
                // A present errorMsg becomes both the exception message and errorMessage. Without
                // it, for example a 400 whose JSON lacks that field, the caller gets status 400
                // plus the untouched body.
                if (errorModel.errorMsg != null) {
                    ResultWrapper.OnServerError(Exception(errorModel.errorMsg), status.value, errorModel.errorMsg)
                } else {
                    ResultWrapper.OnServerErrorModel(Exception(), status.value, rawBody)
                }
            }
        } catch (cTe: Throwable) {
            // Each exception type maps to a fixed variant; types not listed here, such as other IO
            // failures, become OnNetworkError.
            when (cTe) {
                is ServerResponseException -> {
                    // Ktor raises these for 5xx and 4xx responses when the client is set to throw
                    // on them; getErrorResultWrapper builds the result from the exception.
                    getErrorResultWrapper(cTe)
                }
                is ClientRequestException -> {
                    getErrorResultWrapper(cTe)
                }
                is CancellationException -> {
                    // Cancellation is returned as a value rather than rethrown, so the caller must
                    // check for CancellationError.
                    ResultWrapper.CancellationError(error = cTe)
                }
                is SocketTimeoutException -> {
                    // A socket timeout is reported with the fixed code 101011 and no message,
                    // which keeps it apart from HTTP status codes.
                    ResultWrapper.OnServerError(error = cTe, code = 101011, errorMessage = null)
                }
                is IllegalArgumentException -> {
                    // The kotlinx SerializationException extends IllegalArgumentException, so a
                    // body that fails to decode lands here with code 101010; a non-JSON 502 page
                    // is one example, and its real HTTP status is lost.
                    ResultWrapper.OnServerError(error = cTe, code = 101010, errorMessage = null)
                }
                else -> {
                    ResultWrapper.OnNetworkError(cTe)
                }
            }
        }
    }

    /**
     * Loads the SDK game configuration with the same status handling and exception mapping as
     * getGameBoots; internal limits callers to this module.
     */
    internal suspend fun getGameConfig(): ResultWrapper<SDKGameConfig> {
        return try {
            val response = GameSDKApiService.getGameConfig()
            val status = response.status
            val rawBody = response.body<String>()

            if (status == HttpStatusCode.OK) {
                val data = Utils.gameSDKJson.decodeFromString<SDKGameConfig>(rawBody)
                ResultWrapper.OnSuccess(data)
            } else {
                val errorModel = Utils.gameSDKJson.decodeFromString<BaseErrorModel>(rawBody)
                if (errorModel.errorMsg != null) {
                    ResultWrapper.OnServerError(Exception(errorModel.errorMsg), status.value, errorModel.errorMsg)
                } else {
                    ResultWrapper.OnServerErrorModel(Exception(), status.value, rawBody)
                }
            }
        } catch (cTe: Throwable) {
            when (cTe) {
                is ServerResponseException -> {
                    getErrorResultWrapper(cTe)
                }

                is ClientRequestException -> {
                    getErrorResultWrapper(cTe)
                }

                is CancellationException -> {
                    ResultWrapper.CancellationError(error = cTe)
                }

                is SocketTimeoutException -> {
                    ResultWrapper.OnServerError(error = cTe, code = 101011, errorMessage = null)
                }

                is IllegalArgumentException -> {
                    ResultWrapper.OnServerError(error = cTe, code = 101010, errorMessage = null)
                }

                else -> {
                    ResultWrapper.OnNetworkError(cTe)
                }
            }


        }
    }

    /**
     * Requests the amount break-up for a set of boots. count is sent as contestInstanceId and ids
     * as the boots list, so a caller passing 7 and [3, 9] asks for boots 3 and 9 under contest
     * instance 7.
     */
    suspend fun getTicketsAndBreakUp(count: Int, ids: List<Int>): ResultWrapper<BootsAmountBreakUp> {
        return try {
            val response = GameSDKApiService.getBootBreakUp(contestInstanceId = count, boots = ids)
            val status = response.status
            val rawBody = response.body<String>()

            if (status == HttpStatusCode.OK) {
                val data = Utils.gameSDKJson.decodeFromString<BootsAmountBreakUp>(rawBody)
                ResultWrapper.OnSuccess(data)
            } else {
                val errorModel = Utils.gameSDKJson.decodeFromString<BaseErrorModel>(rawBody)
                if (errorModel.errorMsg != null) {
                    ResultWrapper.OnServerError(Exception(errorModel.errorMsg), status.value, errorModel.errorMsg)
                } else {
                    ResultWrapper.OnServerErrorModel(Exception(), status.value, rawBody)
                }
            }
        } catch (cTe: Throwable) {
            when (cTe) {
                is ServerResponseException -> {
                    getErrorResultWrapper(cTe)
                }

                is ClientRequestException -> {
                    getErrorResultWrapper(cTe)
                }

                is CancellationException -> {
                    ResultWrapper.CancellationError(error = cTe)
                }

                is SocketTimeoutException -> {
                    ResultWrapper.OnServerError(error = cTe, code = 101011, errorMessage = null)
                }

                is IllegalArgumentException -> {
                    ResultWrapper.OnServerError(error = cTe, code = 101010, errorMessage = null)
                }

                else -> {
                    ResultWrapper.OnNetworkError(cTe)
                }
            }
        }
    }

    /**
     * Sends the auth request model and decodes an SDKAuthResponse on 200; error handling matches
     * the other calls in this class.
     */
    internal suspend fun getUserAuth(model: SDKAuthRequestModel): ResultWrapper<SDKAuthResponse> {
        return try {
            val response = GameSDKApiService.getUserAuth(request = model)
            val status = response.status
            val rawBody = response.body<String>()

            if (status == HttpStatusCode.OK) {
                val data = Utils.gameSDKJson.decodeFromString<SDKAuthResponse>(rawBody)
                ResultWrapper.OnSuccess(data)
            } else {
                val errorModel = Utils.gameSDKJson.decodeFromString<BaseErrorModel>(rawBody)
                if (errorModel.errorMsg != null) {
                    ResultWrapper.OnServerError(Exception(errorModel.errorMsg), status.value, errorModel.errorMsg)
                } else {
                    ResultWrapper.OnServerErrorModel(Exception(), status.value, rawBody)
                }
            }
        } catch (cTe: Throwable) {
            when (cTe) {
                is ServerResponseException -> {
                    getErrorResultWrapper(cTe)
                }

                is ClientRequestException -> {
                    getErrorResultWrapper(cTe)
                }

                is CancellationException -> {
                    ResultWrapper.CancellationError(error = cTe)
                }

                is SocketTimeoutException -> {
                    ResultWrapper.OnServerError(error = cTe, code = 101011, errorMessage = null)
                }

                is IllegalArgumentException -> {
                    ResultWrapper.OnServerError(error = cTe, code = 101010, errorMessage = null)
                }

                else -> {
                    ResultWrapper.OnNetworkError(cTe)
                }
            }
        }
    }
}
