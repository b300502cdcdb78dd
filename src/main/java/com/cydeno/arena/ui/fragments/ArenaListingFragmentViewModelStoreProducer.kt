/*
 * Each call runs the owner producer and reads that owner's store, so the owner is looked up at
 * call time.
 */
package com.cydeno.arena.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ArenaListingFragmentViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
