/*
 * Wraps a lambda as a callable class; invoking it simply returns action's result.
 */
package com.velvonix.tictokgame.utils

class WithResumedLambda<R>(private val action: () -> R) : () -> R {
    override operator fun invoke(): R {
        return action()
    }
}
