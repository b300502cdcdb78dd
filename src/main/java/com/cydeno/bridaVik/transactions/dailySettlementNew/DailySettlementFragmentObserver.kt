/*
 * Adapts a Kotlin function to a LiveData Observer. onChanged passes each value straight to the
 * wrapped function. Equality and hashing follow that function, so two adapters over the same
 * function count as the same observer.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DailySettlementFragmentObserver(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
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
