package com.velvonix.tictokgame.remote.retrofit

/**
 * Single internal instance; every behaviour comes from BaseMainApiModule.
 */
internal object MainApiModule : BaseMainApiModule() {
    val instance get() = this

    /** The same object, for callers written in the getInstance() form. */
    @JvmName("getInstanceOf")
    fun getInstance() = this
}
