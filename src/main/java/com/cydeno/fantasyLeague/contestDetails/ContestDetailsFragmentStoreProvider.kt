/*
 * Producer of a ViewModelStore that calls the owner producer on each invoke and returns that
 * owner's store.
 */
package com.cydeno.fantasyleague.contestDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ContestDetailsFragmentStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
