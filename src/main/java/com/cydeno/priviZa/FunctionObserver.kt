/*
 * Adapts a plain function into a lifecycle observer, forwarding each changed value to it.
 */
package com.cydeno.priviZa

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any) {
        function(value)
    }
}
