package com.cydeno.networkmodule

import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException

internal suspend fun getErrorResultWrapper(e: ResponseException): ResultWrapper.OnServerError {
    val statusCode = e.response.status.value
    // The error body is decoded as BaseErrorModel; its errorMsg fills both cause and message, and
    // the HTTP status becomes errorCode.
    val errorModel = e.response.call.body<BaseErrorModel>()
    return ResultWrapper.OnServerError(
        cause = Exception(errorModel.errorMsg),
        errorCode = statusCode,
        message = errorModel.errorMsg
    )
}
