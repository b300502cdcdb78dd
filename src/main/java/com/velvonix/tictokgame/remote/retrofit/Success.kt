package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel

/**
 * Result on successful request
 */
data class Success<out T : BaseErrorModel>(val data: T?) :
    Result<T>()
