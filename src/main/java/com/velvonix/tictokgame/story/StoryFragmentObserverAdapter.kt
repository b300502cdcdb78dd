package com.velvonix.tictokgame.story

import androidx.lifecycle.Observer

internal class StoryFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
	override fun onChanged(value: Any?) = function(value)

	// Adapters wrapping the same function are treated as the same observer.
	override fun equals(other: Any?): Boolean =
		other is StoryFragmentObserverAdapter && function == other.function

	/**
	 * The hash comes from the wrapped function, so adapters that are equal also hash alike.
	 */
	override fun hashCode(): Int = function.hashCode()
}
