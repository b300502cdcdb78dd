/*
 * Lets a plain function act as a LiveData Observer by invoking it with each changed value.
 * Equality and hashing use only the wrapped function, so two adapters made from the same lambda
 * match when compared or looked up.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class BootSectionTabFragmentObserverAdapter(
    private val function: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
