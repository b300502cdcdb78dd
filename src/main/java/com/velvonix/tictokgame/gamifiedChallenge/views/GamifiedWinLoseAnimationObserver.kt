/*
 * Adapts a Kotlin lambda to a LiveData `Observer` and passes each changed value to it. Equality
 * and hash come from the wrapped lambda, so two wrappers around the same lambda instance are
 * equal.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GamifiedWinLoseAnimationObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function(value as T)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()
}
