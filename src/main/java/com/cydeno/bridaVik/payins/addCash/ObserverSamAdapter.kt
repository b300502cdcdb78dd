package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to the LiveData [Observer] interface, so a lambda can be passed
 * wherever an observer is expected.
 *
 * @param T The type of the observed value.
 *
 * @property function The function invoked with every changed value.
 */
private class ObserverSamAdapter<T : Any?>(
    private val function: (T?) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is ObserverSamAdapter<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
