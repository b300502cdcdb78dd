/*
 * Wraps a lambda as a lifecycle Observer, forwarding each value to it, with equality and hash
 * taken from the wrapped function.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(data: T?) {
        function.invoke(data)
    }

    override fun equals(other: Any?): Boolean {
        // A fresh adapter around the same lambda compares equal to an earlier one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()
}
