/*
 * Wraps a plain function as a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.cydeno.user.userProfile.view.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SuperstarProfileObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both expose the same function delegate, so two wrappers of one
     * function compare equal; hashCode uses the same delegate to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
