package com.velvonix.tictokgame.remote.coroutines

import com.velvonix.tictokgame.BlockerResponse

import okhttp3.Response

/**
 * Every outcome of callServerApi. Failure variants are typed Nothing, so `out T` lets them stand
 * in for any ResultWrapper<T>.
 */
sealed class ResultWrapper<out T> {
    object OnInit : ResultWrapper<Nothing>()
    data class OnSuccess<out T>(val data: T) : ResultWrapper<T>()

    /** Every outcome that is not OnInit or OnSuccess. */
    sealed class OnFail : ResultWrapper<Nothing>()
    data class OnServerError(val errorBody: String, val code: Int, val errorMessage: String?) :
        OnFail()

    data class OnNetworkError(val error: Throwable) : OnFail()
    data class OnBlockingFlow(val blockerObject: BlockerResponse, val rawResponse: Response) :
        OnFail()

    object OnOutOfDateError : OnFail()
    data class OnDatabaseFetchError(val error: Throwable) : OnFail()
    data class CancellationError(val error: Throwable) : OnFail()
}

/**
 * Hands a failure to block as (throwable, server code or null, message or null): a server error
 * gives its body as the throwable's message with its code and message; other failures give their
 * own throwable (or one naming the failure).
 */
fun ResultWrapper.OnFail.onError(block: (Throwable, Int?, String?) -> Unit) {
    when (this) {
        is ResultWrapper.OnServerError -> block(Throwable(errorBody), code, errorMessage)
        is ResultWrapper.OnNetworkError -> block(error, null, error.message)
        is ResultWrapper.OnDatabaseFetchError -> block(error, null, error.message)
        is ResultWrapper.CancellationError -> block(error, null, error.message)
        is ResultWrapper.OnBlockingFlow -> block(Throwable("Blocked"), null, null)
        ResultWrapper.OnOutOfDateError -> block(Throwable("Out of date"), null, null)
    }
}
