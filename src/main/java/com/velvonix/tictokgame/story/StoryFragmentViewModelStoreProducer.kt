package com.velvonix.tictokgame.story

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner returned by [ownerProducer].
 */
internal class StoryFragmentViewModelStoreProducer(
	private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		// The owner is looked up on every call, not once at construction, so each call reads the
		// current owner's store.
		val owner = ownerProducer()
		return owner.viewModelStore
	}
}
