/*
 * Adapts a lambda to a LiveData Observer of Any?, passing each changed value straight to it and
 * exposing the lambda as its function delegate, which equality and hashing rely on.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PaywallFragmentObserver (private val function: (Any?) -> Unit):Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
