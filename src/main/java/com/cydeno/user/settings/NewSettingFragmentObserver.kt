/*
 * Adapts a Kotlin function to an androidx lifecycle Observer, passing each changed value straight
 * to that function.
 */
package com.cydeno.user.settings

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class NewSettingFragmentObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashCode both use the wrapped function, so two adapters wrapping the same
     * function compare equal and hash alike.
     */
    public final override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    public final override fun getFunctionDelegate(): Function<*> = this.function

    public final override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
