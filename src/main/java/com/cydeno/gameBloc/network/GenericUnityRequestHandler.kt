/*
 * Sends a generic API request described by a CommunicationModel to the backend and turns the
 * outcome into a ResultWrapper holding a JSON object. handleRequest builds the headers, sends a
 * request analytics event, then sends apiType 1 through BaaziApiService.getData and apiType 2 as a
 * POST built by executeRequest. Both paths share parseResponse to read status and body, and
 * errorWrapper to map thrown errors. Before returning, the result triggers a success or failure
 * analytics event.
 */
package com.cydeno.gameBloc.network

import com.cydeno.corelib.Utils
import com.cydeno.corelib.utils.AnalyticsEventListener
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.unityrequest.GenericApiRequestModel
import com.cydeno.networkmodule.BaseErrorModel
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.networkmodule.getErrorResultWrapper
import io.ktor.client.call.body
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject

object GenericUnityRequestHandler {
    suspend fun handleRequest(model: CommunicationModel<GenericApiRequestModel>, analytics: AnalyticsEventListener?): ResultWrapper<JsonObject> {
        // model.data must be non-null, or this throws before any analytics event is sent.
        val requestModel = model.data!!
        val headers = if (!requestModel.headers.isNullOrEmpty()) {
            // Headers arrive as a JSON object of string pairs; malformed JSON throws out of
            // handleRequest, since it is outside any try.
            Utils.selectJson(true, false).decodeFromString<HashMap<String, String>>(requestModel.headers)
        } else {
            HashMap()
        }
        if (requestModel.encrypt) {
            headers["ENCRYPT"] = "ENCRYPT"
        }
        val endPoint = Url(requestModel.url).pathSegments.lastOrNull() ?: ""
        analytics?.sendAnalyticsEvent("unity_generic_api_request", mapOf("end_point" to endPoint))
        // Any apiType other than 1 or 2 throws, so no failure analytics event is sent.
        val result = when (requestModel.apiType) {
            1 -> try {
                parseResponse(BaaziApiService.getData(endPoint = requestModel.url, headers = headers))
            } catch (e: Throwable) {
                errorWrapper(e)
            }
            2 -> {
                // parseBody runs outside the try in handleRequestController, so its errors escape
                // to the caller instead of becoming a ResultWrapper.
                val body = requestModel.parseBody()
                Utils.logMessage("request Body parsed:$body")
                handleRequestController(
                    requestModel.url,
                    headers,
                    body
                )
            }

            else -> throw RuntimeException("invalid apiType received: ${requestModel.apiType}")
        }
        // Every failure variant reports its error message cut to 200 characters, or an empty
        // string when the message is null.
        when (result) {
            is ResultWrapper.OnSuccess -> analytics?.sendAnalyticsEvent("unity_generic_api_success", mapOf("end_point" to endPoint))
            is ResultWrapper.CancellationError -> analytics?.sendAnalyticsEvent(
                "unity_generic_api_failure",
                mapOf("end_point" to endPoint, "errorMessage" to (result.error.message?.take(200).orEmpty()))
            )
            is ResultWrapper.OnNetworkError -> analytics?.sendAnalyticsEvent(
                "unity_generic_api_failure",
                mapOf("end_point" to endPoint, "errorMessage" to (result.error.message?.take(200).orEmpty()))
            )
            is ResultWrapper.OnServerError -> analytics?.sendAnalyticsEvent(
                "unity_generic_api_failure",
                mapOf("end_point" to endPoint, "errorMessage" to (result.error.message?.take(200).orEmpty()))
            )
            is ResultWrapper.OnServerErrorModel -> analytics?.sendAnalyticsEvent(
                "unity_generic_api_failure",
                mapOf("end_point" to endPoint, "errorMessage" to (result.error.message?.take(200).orEmpty()))
            )
        }
        return result
    }

    private suspend fun handleRequestController(
        url: String, headers: Map<String, String?>?, requestBody: JsonObject?
    ): ResultWrapper<JsonObject> {
        try {
            val responseController = executeRequest(url, headers, requestBody)
            return parseResponse(responseController)
        } catch (e: Throwable) {
            return errorWrapper(e)
        }
    }

    private suspend fun executeRequest(
        url: String, headers: Map<String, String?>?, requestBody: JsonObject?
    ): HttpResponse {
        // Suspends until the shared client from the holder is available.
        val client = BaaziApiService.httpClientHolder.awaitHttpClient()
        return client.preparePost {
            // The POST path passes the URL through buildUrl, while the apiType 1 path hands the
            // raw URL to getData.
            url(urlString = BaaziApiService.buildUrl(url))
            // headers with a null value are left out
            headers?.forEach { (key, value) ->
                if (value != null) {
                    header(key, value.toString())
                }
            }
            // A null body is left out, but the JSON content type is still set.
            requestBody?.let { setBody(it) }
            contentType(ContentType.Application.Json)
        }.execute()
    }

    private suspend fun parseResponse(response: HttpResponse): ResultWrapper<JsonObject> {
        val serverCode = response.status
        // The body is read as text before the status check, so both the success and the error
        // branch decode the same string.
        val json = response.call.body<String>()
        // Only status 200 counts as success; other 2xx codes such as 201 fall through to error
        // parsing.
        if (serverCode == HttpStatusCode.OK) {
            val responseData: JsonObject = com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromString(json)
            return ResultWrapper.OnSuccess(responseData)
        }
        // A body that does not decode as BaseErrorModel throws here, and the caller's catch passes
        // it to errorWrapper.
        val errorData = com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromString<BaseErrorModel>(json)
        // With an errorMsg the result is OnServerError carrying that text; without one it is
        // OnServerErrorModel carrying the raw JSON.
        return errorData.errorMsg?.let {
            ResultWrapper.OnServerError(
                Exception(it),
                serverCode.value,
                it
            )
        } ?: ResultWrapper.OnServerErrorModel(Exception(), serverCode.value, json)
    }

    /**
     * Each thrown error maps to one ResultWrapper variant, keeping the status-based variants for
     * Ktor response exceptions.
     */
    private suspend fun errorWrapper(e: Throwable): ResultWrapper<JsonObject> {
        return when (e) {
            is ServerResponseException, is ClientRequestException -> getErrorResultWrapper(e as ResponseException)

            is CancellationException -> {
                ResultWrapper.CancellationError(e)
            }

            is SocketTimeoutException -> {
                // A socket timeout becomes a server error with a fixed code and no message.
                ResultWrapper.OnServerError(e, 101011, null)
            }

            is IllegalArgumentException -> {
                ResultWrapper.OnServerError(
                    e, 101010, null
                )
            }

            else -> {
                // Any error not matched above is reported as a network error.
                ResultWrapper.OnNetworkError(e)
            }
        }
    }
}
