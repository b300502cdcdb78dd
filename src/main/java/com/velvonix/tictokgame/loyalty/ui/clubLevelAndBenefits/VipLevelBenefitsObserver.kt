/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it; equality
 * and hash come from the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VipLevelBenefitsObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function


    override fun onChanged(value: Any?) {
        function.invoke(value)
    }


    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
