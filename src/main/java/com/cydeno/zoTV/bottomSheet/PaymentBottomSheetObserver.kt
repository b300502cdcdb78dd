/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each value that onChanged receives
 * straight to that function.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PaymentBottomSheetObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both depend only on the wrapped function, so adapters around one
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
