/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each emitted value to it.
 */
package com.cydeno.bridaVik.payins.netbanking

import androidx.lifecycle.Observer

internal fun <T> LifecycleObserverAdapter(function: (T) -> Unit) =
    Observer<T> {
        function(it)
    }
