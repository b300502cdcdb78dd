package com.velvonix.tictokgame

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

/** Runs [block] with the success result; other outcomes are left alone. */
inline fun <T> ResultWrapper<T>.doOnSuccess(block: (ResultWrapper.OnSuccess<T>) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.OnSuccess) block(this)
    return this
}

/** Runs [block] on this value when it is a [T]. */
inline fun <reified T> Any?.runIfIs(block: T.() -> Unit) {
    if (this is T) block()
}
