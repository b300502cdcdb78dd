/*
 * Resolves the owner afresh on each call, through the given producer, and returns that owner's
 * view model store.
 */
package com.cydeno.fantasyleague.contest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ContestsFragmentViewModelStoreProducer internal constructor(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
