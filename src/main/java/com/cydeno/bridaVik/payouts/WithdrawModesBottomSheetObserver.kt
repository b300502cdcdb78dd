/*
 * Adapts a Kotlin lambda to a LiveData Observer, passing each emitted value to that lambda.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WithdrawModesBottomSheetObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Two adapters compare equal when they wrap the same lambda, and hashCode hashes that
        // lambda to stay consistent with equals.
        return (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
