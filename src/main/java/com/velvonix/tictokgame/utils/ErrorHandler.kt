/*
 * Turns a Throwable into a message for the user. An HttpException yields the server's message from
 * the response body or error body. An UnknownHostException yields its own resource string.
 * Anything else, including null, yields the default string, which is resolved once when the object
 * initializes.
 */
package com.velvonix.tictokgame.utils

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.gson
import java.net.UnknownHostException
import retrofit2.HttpException

object ErrorHandler {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this

    private val  defaultErrorMessage: String = getStringFromHelper(R.string.S0)

    fun parseErrorMessage(e: Throwable?): String {
        return if (e is HttpException) {
            // For a 2xx HttpException the message comes from the body, first read as a
            // BaseErrorModel, then as a JsonObject's ERROR_MSG field; any other body falls through
            // to the default.
            if (e.code() in 200..299) {
                if (e.response()?.body() is BaseErrorModel) {
                    return (e.response()?.body() as BaseErrorModel?)?.errorMessage ?: defaultErrorMessage
                }
                if(e.response()?.body() is JsonObject && (e.response()?.body() as JsonObject).has("ERROR_MSG")){
                    return (e.response()?.body() as JsonObject?)?.get("ERROR_MSG")?.asString?:defaultErrorMessage
                }
            } else {
                try {
                    val m = gson.fromJson(e.response()?.errorBody()!!.string(), BaseErrorModel::class.java)
                    if (m != null) {
                        return m.errorMessage ?: defaultErrorMessage
                    }
            } catch (e1: JsonSyntaxException) {
            }
        }
        defaultErrorMessage
        } else if(e is UnknownHostException) getStringFromHelper(R.string.S1) else defaultErrorMessage
    }
}
