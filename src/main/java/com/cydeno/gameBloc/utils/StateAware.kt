/*
 * Each time current is assigned, the old value moves into previous. hasChanged needs a non-null
 * previous that differs from current.
 */
package com.cydeno.gameBloc.utils

internal class StateAware<T> {
    var previous: T? = null
        private set
    var current: T? = null
        set(current) {
            previous = field
            field = current
        }

    fun hasChanged(): Boolean {
        return previous != null && (previous != current)
    }
}
