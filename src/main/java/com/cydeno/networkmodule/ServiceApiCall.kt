package com.cydeno.networkmodule

import io.ktor.client.call.body
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import java.util.concurrent.CancellationException

suspend fun getErrorResultWrapper(e: ResponseException): ResultWrapper.OnServerError {
    val statusCode = e.response.status.value
    // The error body is decoded as BaseErrorModel; its errorMsg fills both cause and message, and
    // the HTTP status becomes code.
    val errorModel = e.response.call.body<BaseErrorModel>()
    return ResultWrapper.OnServerError(
        error = Exception(errorModel.errorMsg),
        code = statusCode,
        errorMessage = errorModel.errorMsg
    )
}

/** Receiver form of getErrorResultWrapper(e). */
@JvmName("getErrorResultWrapperOf")
suspend fun ResponseException.getErrorResultWrapper(): ResultWrapper.OnServerError =
    getErrorResultWrapper(this)

/**
 * Runs the call and maps a thrown failure as Network.getServerTime does; the call may return from
 * its caller directly.
 */
suspend inline fun <T> safeApiCall(apiCall: () -> ResultWrapper<T>): ResultWrapper<T> {
    return try {
        apiCall()
    } catch (th: Throwable) {
        when (th) {
            is ServerResponseException -> getErrorResultWrapper(th)
            is ClientRequestException -> getErrorResultWrapper(th)
            is CancellationException -> ResultWrapper.CancellationError(error = th)
            is SocketTimeoutException -> ResultWrapper.OnServerError(th, code = 101011, errorMessage = null)
            is IllegalArgumentException -> ResultWrapper.OnServerError(th, code = 101010, errorMessage = null)
            else -> ResultWrapper.OnNetworkError(error = th)
        }
    }
}
