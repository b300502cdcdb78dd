package com.cydeno.zoTV.fragments

import androidx.lifecycle.Observer

/**
 * Forwards every observed value, null included, unchanged to the wrapped function.
 */
class ObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
