package com.cydeno.authentication.auth

import androidx.lifecycle.Observer

/** Observer wrapper for function callbacks; equal when wrapping the same function. */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Equality follows the wrapped function, so two wrappers of the same lambda count as one
   * observer.
   */
  override fun equals(other: Any?): Boolean =
    other is FunctionObserver && function == other.function

  override fun hashCode(): Int = function.hashCode()
}
