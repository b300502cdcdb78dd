package com.velvonix.tictokgame.remote.coroutines

import com.velvonix.tictokgame.BlockerResponse

import okhttp3.Response

/**
 * Every outcome of callServerApi. Failure variants are typed Nothing, so `out T` lets them stand
 * in for any ResultWrapper<T>.
 */
sealed class ResultWrapper<out T> {
    object OnInit : ResultWrapper<Nothing>()
    data class OnSuccess<out T>(val data: T) : ResultWrapper<T>() {
        /** The result (same as data). */
        val value: T get() = data
    }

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

    /** Runs [block] when this is OnInit. */
    fun onInit(block: () -> Unit) {
        if (this is OnInit) block()
    }

    /** Runs [block] with the success data (as receiver and argument) when this is OnSuccess. */
    fun onSuccess(block: T.(T) -> Unit) {
        if (this is OnSuccess) data.block(data)
    }

    /** Runs [block] with the error when this is a network error. */
    fun onNetworkError(block: (Throwable) -> Unit) {
        if (this is OnNetworkError) block(error)
    }

    /** Runs [block] with (error body, code, message) when this is a server error. */
    fun onServerError(block: (String, Int, String?) -> Unit) {
        if (this is OnServerError) block(errorBody, code, errorMessage)
    }

    /** Runs [block] with (blocker, raw response) when the server asked to block the flow. */
    fun onBlockingFlow(block: (BlockerResponse, Response) -> Unit) {
        if (this is OnBlockingFlow) block(blockerObject, rawResponse)
    }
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
