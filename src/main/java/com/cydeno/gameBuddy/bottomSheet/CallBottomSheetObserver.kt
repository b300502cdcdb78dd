/*
 * Wraps a lambda as a lifecycle Observer, handing each changed value to it unchanged.
 */
package com.cydeno.gameBuddy.bottomSheet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CallBottomSheetObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    /**
     * Equal to any observer adapter wrapping the same function; hashCode uses that delegate, so
     * equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate() = function as Function<*>

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

}
