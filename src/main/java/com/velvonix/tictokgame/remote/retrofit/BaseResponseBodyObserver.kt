package com.velvonix.tictokgame.remote.retrofit

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.network.R
import com.cydeno.stringsModule.StringsHelper
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

/**
 * Base observer with single abstract method for custom error handling.
 * Users override showError to handle errors in their app-specific way.
 */
abstract class BaseResponseBodyObserver<T>(disposables: CompositeDisposable?) : BaseResponseCodeObserver<T>(disposables) {

    companion object {
        private val TAG: String = BaseResponseBodyObserver::class.java.simpleName
    }

    private val disposables2 = disposables

    private val ERROR_MSG = "ERROR_MSG"

    /**
     * Handle error - single abstract method for users to implement
     * @param throwable The throwable error
     * @param code The HTTP status code
     * @param message The error message
     */
    abstract fun showError(throwable: Throwable?, code: Int, message: String?)

    final override fun onHttpError(e: Throwable, status: Int) {
        if (e !is HttpException) {
            // Failures that are not HTTP errors get the network error text, with " (101010)"
            // appended only for status 101010.
            showError(e, status, "${StringsHelper.getLocalizedString(R.string.network_error)}${if (status == 101010) " (101010)" else ""}")
            return
        }

        var message: String? = ""

        // For a 2xx status, the message comes from a BaseErrorModel body or the ERROR_MSG field of
        // a JsonObject body. Any other body leaves it null.
        if (status in 200..299) {
            message = if (e.response()?.body() is BaseErrorModel) {
                (e.response()?.body() as BaseErrorModel).errorMessage
            } else if (e.response()?.body() is JsonObject && (e.response()?.body() as JsonObject).has(ERROR_MSG)) {
                (e.response()?.body() as JsonObject).get(ERROR_MSG).asString
            } else
                null
        } else {
            // An error body that fails to parse keeps the empty message. That message is non-null,
            // so it is passed on as "" rather than replaced by the generic error.
            try {
                val errorModel = getGson().fromJson(e.response()?.errorBody()!!.string(), BaseErrorModel::class.java)
                message = errorModel?.errorMessage
            } catch (e: JsonSyntaxException) {
                // An error body that is not valid JSON keeps the empty message
            }
        }

        // Strips the rewrite offset: 1201 becomes 201, and codes below 1000 such as 404 are
        // unchanged.
        val status1 = MainApiModule.instance.toBusinessCode(status)

        // Only a null message falls back to the generic error text.
        if (message != null)
            showError(e, status1, message)
        else
            showError(e, status1, StringsHelper.getLocalizedString(R.string.generic_error))
    }
}
