/*
 * Wraps a lambda as a LiveData Observer that passes each value straight to it; equality and
 * hashing go through the wrapped lambda, so any two FunctionAdapter observers around the same
 * function compare equal.
 */
package com.cydeno.authentication.auth.preSignupRewards

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PreSignupRewardsObserver(private val function: (any: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
