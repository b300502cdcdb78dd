/*
 * Wraps a nullable-value lambda as a lifecycle Observer whose equality and hash follow the wrapped
 * lambda.
 */
package com.velvonix.tictokgame.engagementNudge

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T : Any>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same lambda compare equal, so equals-based observer lookups treat
     * them as one.
     */
    override fun equals(other: kotlin.Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T?) {
        function.invoke(t)
    }
}
