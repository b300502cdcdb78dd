/*
 * Wraps a function as a lifecycle Observer. Equality and hashCode delegate to the wrapped
 * function, so two wrappers of the same function compare equal.
 */
package com.cydeno.fantasyleague.chooseCaptain

import androidx.lifecycle.Observer

internal class SelectCaptainsObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun equals(other: Any?): Boolean =
        other is SelectCaptainsObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
