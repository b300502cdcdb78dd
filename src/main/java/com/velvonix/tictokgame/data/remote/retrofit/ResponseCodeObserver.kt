/*
 * Turns failed Retrofit calls into one onError callback with a readable message, and copies wallet
 * breakup data from responses onto the shared default user. onHttpError reads a BaseErrorModel
 * from the body for 2xx codes or from the error body otherwise, and falls back to a server-error
 * string resource.
 */
package com.velvonix.tictokgame.data.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.retrofit.BaseResponseCodeObserver
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.zoplay.entertainment.R
import retrofit2.HttpException

/**
 * The protected constructor passes null to the parent, so subclasses are built with no arguments.
 */
abstract class ResponseCodeObserver<T> protected constructor() : BaseResponseCodeObserver<T>(null) {
    override fun onHttpError(e: Throwable, code: Int) {
        // A non-HTTP throwable has no response to parse, so it goes straight to onError with the
        // generic message.
        if (e !is HttpException) {
            onError(e, code, getStringFromHelper(R.string.server_error_message))
            return
        }
        var errorMessage: String? = null
        // For a 2xx code, the body itself is the error payload, arriving either as a
        // BaseErrorModel or as a raw Gson JsonObject that is mapped into one.
        if (code in 200..299) {
            if (e.response()?.body() is BaseErrorModel) {
                errorMessage = (e.response()?.body() as BaseErrorModel).errorMessage
            } else if (e.response()?.body() is JsonObject) {
                val errorModel = (gson.fromJson(
                    e.response()?.body() as JsonObject, BaseErrorModel::class.java)
                )
                if (errorModel != null) errorMessage = errorModel.errorMessage
            }
        } else {
            // For other codes, the error body text is parsed with Gson, and malformed JSON leaves
            // errorMessage null.
            try {
                val errorModel = (gson.fromJson(
                    e.response()?.errorBody()!!
                        .string(), BaseErrorModel::class.java)
                )
                if (errorModel != null) errorMessage = errorModel.errorMessage
            } catch (ignored: JsonSyntaxException) {
            }
        }
        // This also covers a parsed model without errorMessage, so this path always passes a
        // non-null message.
        if (errorMessage == null) {
            errorMessage = getStringFromHelper(R.string.server_error_message)
        }
        onError(e, code, errorMessage)
    }

    override fun onResponseData(t: T) {
        if (t is WalletBreakUpInterface) {
            User.defaultUser.walletBreakUp = (t as WalletBreakUpInterface).getWalletBreakUp()
        }
    }
    /**
     * Empty by default; subclasses override it to react to failures.
     */
    open fun onError(e: Throwable?, code: Int, errorMessage: String?) {

    }

}
