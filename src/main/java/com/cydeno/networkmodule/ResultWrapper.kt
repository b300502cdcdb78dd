/*
 * A request's outcome: success with data, or one of four failures. Failures are
 * ResultWrapper<Nothing>, so covariance lets them stand for any ResultWrapper<T>.
 */
package com.cydeno.networkmodule

sealed class ResultWrapper<out T> {
    data class OnSuccess<out T>(val data: T) : ResultWrapper<T>()
    data class OnNetworkError(val error: Throwable) : ResultWrapper<Nothing>()
    data class OnServerError(val error: Throwable, val code: Int, val errorMessage: String? = null) : ResultWrapper<Nothing>()
    data class OnServerErrorModel(val error: Throwable, val code: Int, val serverErrorModel: String) : ResultWrapper<Nothing>()
    data class CancellationError(val error: Throwable) : ResultWrapper<Nothing>()
}
