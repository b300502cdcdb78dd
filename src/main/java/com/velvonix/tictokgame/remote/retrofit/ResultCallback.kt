/*
 * Connects a Retrofit Callback to a suspended coroutine by resuming its continuation with Success,
 * ServerError or NetworkError. continuation is lateinit and read in both callbacks, so it has to
 * be set before either one runs.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Internal Callback to interact with the Coroutine caller.
 */
internal class ResultCallback : Callback<BaseErrorModel> {
    
    lateinit var continuation: Continuation<Result<BaseErrorModel>>
    
    override fun onFailure(call: Call<BaseErrorModel>?, t: Throwable?) {
        when (t) {
            
            is HttpException -> {
                // HttpException failures carry the response's status message and code; any other
                // throwable, including null, becomes NetworkError with no message.
                continuation.resume(
                        ServerError(
                                t,
                                t.response()!!.message(),
                                t.response()!!.code()
                        )
                )
            }
            else -> {
                continuation.resume(
                        NetworkError(error = t, msg = null)
                )
            }
        }
    }
    
    override fun onResponse(call: Call<BaseErrorModel>?, response: Response<BaseErrorModel>?) {
        if (response == null) {
            continuation.resume(NetworkError(error = null, msg = null))
            return
        }
        // A non-null body resumes with Success. A null body, as on a 204 or an error status,
        // resumes with ServerError wrapping HttpException(res). The second check reads body()
        // again, so only one of the two resumes runs.
        response?.let { res ->
            res.body()?.let { body ->
                continuation.resume(Success(body))
            }
            if (res.body() == null) {
                continuation.resume(
                        ServerError(
                                HttpException(res),
                                response.message(),
                                response.code()
                        )
                )
            }
        }
    }
}
