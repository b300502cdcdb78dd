/*
 * A failed Result with an optional throwable and message, but no status code.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel

data class NetworkError(val error: Throwable?, val msg: String?) :
    Result<Nothing>()
