/*
 * Wraps a suspending Retrofit call into a Result. A 200 response becomes Success with its body.
 * Other 2xx codes and error statuses become ServerError, carrying the errorMessage and the status
 * code. Other exceptions become NetworkError, while cancellation is rethrown so coroutine
 * cancellation still propagates.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.gson
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T : BaseErrorModel> getResult(function : suspend () -> Response<T>) : Result<T> {
    try {
        val response = function()
        // Only exactly 200 counts as Success; a 201, for example, falls to the isSuccessful branch
        // and is reported as ServerError with code 201 and the body's errorMessage.
        if (response.code() == 200){
            @Suppress("UNCHECKED_CAST")
            return Success(response.body() as T)
        } else if (response.isSuccessful){
            return ServerError(null ,response.body()?.errorMessage , response.code())
        } else {
            val error = gson.fromJson(response.errorBody()!!.string(), BaseErrorModel::class.java)
            return ServerError(null ,error?.errorMessage , response.code())
        }
    } catch (e : CancellationException) {
        throw e
    } catch (e : Exception) {
        if (e is HttpException) {
            val error = gson.fromJson(e.response()?.errorBody()!!.string(), BaseErrorModel::class.java)
            return ServerError(e , error?.errorMessage , e.code())
        } else {
            return NetworkError(e, null);
        }
    }
}
