/*
 * Adapts a plain function into a LiveData Observer that passes every changed value straight to
 * that function, which it also exposes as its function delegate.
 */
package com.cydeno.zoTV.fragments

internal class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function, consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
