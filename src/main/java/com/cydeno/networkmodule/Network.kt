/*
 * Holds the app-wide network settings and fetches the server time. Call initialize first:
 * headersProvider, baseUrl and apiEncryption are lateinit, and reading them earlier throws
 * UninitializedPropertyAccessException. getServerTime calls TimeApiService and decodes the body
 * with the shared JSON setup from Utils. It never throws. Each response and each caught exception
 * becomes a ResultWrapper case.
 */
package com.cydeno.networkmodule

import com.cydeno.utilitymodule.Utils
import io.ktor.client.call.body
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.decodeFromString
import java.util.concurrent.CancellationException

object Network {

    /**
     * This defaults to false, but initialize sets it to true unless the caller passes a value.
     */
    var debugMode = false

    lateinit var baseUrl: String

    private var accessToken: String? = null

    fun getAccessToken() = accessToken

    fun getHeaders(): HashMap<String, String> {
        // If the provider returns null, the result is a new empty map. Callers such as SSEHelper
        // merge this map into request headers.
        return headersProvider.getValue() ?: hashMapOf<String, String>()
    }

    private lateinit var headersProvider: GetByProvider<HashMap<String, String>>
    val sslKeysProvider: GetByProvider<SSLPinningKeys?> = GetByProvider()

    /**
     * Each key is read from the provider on its own. Either side is null when the keys object or
     * its nested field is missing.
     */
    fun getSslKeys(): Pair<String?, String?> {
        return Pair(
            sslKeysProvider.getValue()?.appKey1?.appK1,
            sslKeysProvider.getValue()?.appKey2?.appK2,
        )
    }

    internal var secureMode = true

    internal lateinit var apiEncryption: ApiEncryption

    suspend fun getServerTime(): ResultWrapper<ServerTimeModel> {
        return try {
            val response: HttpResponse = TimeApiService.fetchTime()
            val responseString = response.call.body<String>()

            // Only 200 counts as success. Any other status returned here has its body parsed as an
            // error model.
            if (response.status == HttpStatusCode.OK)
                ResultWrapper.OnSuccess(
                    data =
                    Utils.getGameSDKJson().decodeFromString<ServerTimeModel>(
                        responseString,
                    ),
                )
            else {
                // If the error body is not valid BaseErrorModel JSON, decoding throws
                // SerializationException. That class extends IllegalArgumentException, so the
                // result is the 101010 case below. A bad success body takes the same path.
                val responseMessage =
                    Utils.getGameSDKJson().decodeFromString<BaseErrorModel>(
                        responseString,
                    ).errorMsg
                // When errorMsg is present, it becomes both the exception text and errorMessage.
                // Otherwise the raw body is passed on as serverErrorModel.
                if (responseMessage != null) {
                    ResultWrapper.OnServerError(
                        error = Exception(responseMessage),
                        errorMessage = responseMessage,
                        code = response.status.value,
                    )
                } else {
                    ResultWrapper.OnServerErrorModel(
                        serverErrorModel = responseString,
                        error = Exception(),
                        code = response.status.value,
                    )
                }
            }
        } catch (th: Throwable) {
            // Exceptions are matched in order, and anything unmatched becomes OnNetworkError.
            // Cancellation of the calling coroutine is returned as a CancellationError value
            // instead of being rethrown.
            when (th) {
                is ServerResponseException -> getErrorResultWrapper(th)
                is ClientRequestException -> getErrorResultWrapper(th)
                is CancellationException ->
                    ResultWrapper.CancellationError(
                        error = th,
                    )

                // client-side error code for a timed-out request
                is SocketTimeoutException -> {
                    ResultWrapper.OnServerError(
                        th,
                        code = 101011,
                        errorMessage = null,
                    )
                }

                // client-side error code for an invalid argument or unparsable body
                is IllegalArgumentException -> {
                    ResultWrapper.OnServerError(
                        th,
                        code = 101010,
                        errorMessage = null,
                    )
                }

                else ->
                    ResultWrapper.OnNetworkError(error = th)
            }
        }
    }

    /**
     * Every call replaces all settings. headersProvider is rebuilt each time, but sslKeysProvider
     * keeps the same instance and only receives the new provider function.
     */
    fun initialize(
        baseUrl: String,
        secureMode: Boolean,
        apiEncryption: ApiEncryption,
        debugMode: Boolean = true,
        accessToken: String? = null,
        sslConfigProvider: () -> SSLPinningKeys? = { null },
        headers: () -> HashMap<String, String>,
    ) {
        headersProvider = GetByProvider(headers)
        this.baseUrl = baseUrl
        this.secureMode = secureMode
        this.apiEncryption = apiEncryption
        this.debugMode = debugMode
        this.accessToken = accessToken
        sslKeysProvider.setProvider(sslConfigProvider)
    }
}
