/*
 * Looks up the owner on each call and returns its ViewModelStore; a non-ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.cydeno.gameBuddy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BuddyFragmentViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
