/*
 * Wraps a function as a LiveData observer whose equality and hash come from the wrapped function,
 * so two wrappers around the same function match, for example when removing an observer.
 */
package com.velvonix.tictokgame.signupAnimation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: ((Any?) -> Unit)) : Observer<Any?>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
       function(value)
    }

    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
