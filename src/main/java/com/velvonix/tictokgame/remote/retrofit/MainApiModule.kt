package com.velvonix.tictokgame.remote.retrofit

/**
 * Single internal instance; every behaviour comes from BaseMainApiModule.
 */
internal object MainApiModule : BaseMainApiModule() {
    val instance get() = this
}
