/*
 * Adapts a Kotlin lambda into a LiveData Observer that forwards each changed value to that lambda.
 * Equality and hashing follow the wrapped function, so two wrappers around the same lambda count
 * as the same observer.
 */
package com.cydeno.user.submitIncome

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class SubmitIncomeBottomSheetObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)
    /**
     * Equal only to another Observer that is also a FunctionAdapter and wraps an equal function
     * delegate.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
