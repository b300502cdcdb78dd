/*
 * A failed Result with an optional throwable and message, plus an integer code.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel

data class ServerError(val error: Throwable?, val msg :String?, val code : Int ) : Result<Nothing>()
