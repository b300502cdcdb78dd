/*
 * Wraps a (T) -> Unit lambda as a lifecycle Observer and forwards each onChanged value straight to
 * that lambda.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Bridges a Kotlin lambda to the SAM-style [Observer] contract.
 */
internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal only when their wrapped functions are equal; any other Observer, or
     * one that is not a FunctionAdapter, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> {
                if (other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()) {
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Hashes the wrapped function, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
