/*
 * Adapts a Kotlin function into a lifecycle Observer, so each value passed to onChanged goes
 * straight to the wrapped function unchanged.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EpisodesSynopsisBottomSheetObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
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
