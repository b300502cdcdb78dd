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
