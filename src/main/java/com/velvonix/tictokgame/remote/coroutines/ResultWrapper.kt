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
    data class OnServerError(val errorBody: String, val code: Int, val errorMessage: String?) :
        ResultWrapper<Nothing>()

    data class OnNetworkError(val error: Throwable) : ResultWrapper<Nothing>()
    data class OnBlockingFlow(val blockerObject: BlockerResponse, val rawResponse: Response) :
        ResultWrapper<Nothing>()

    object OnOutOfDateError : ResultWrapper<Nothing>()
    data class OnDatabaseFetchError(val error: Throwable) : ResultWrapper<Nothing>()
    data class CancellationError(val error: Throwable) : ResultWrapper<Nothing>()
}
