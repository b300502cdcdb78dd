package com.velvonix.tictokgame.callBreakTutorial

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * Hashes the wrapped function so adapters that are equal also hash alike in hash-based
     * collections.
     */
    override fun hashCode(): Int = function.hashCode()
}
