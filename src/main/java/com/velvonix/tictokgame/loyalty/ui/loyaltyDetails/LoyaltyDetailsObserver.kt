/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value, null included, to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same lambda count
 * as the same observer.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LoyaltyDetailsObserver<T>(val function: Function1<T?, Unit>) : Observer<T?>,
        FunctionAdapter {
    override fun onChanged(myObj: T?) {
        function.invoke(myObj)
    }
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
