/*
 * A function object that resolves the ViewModelStore lazily, calling the owner producer again each
 * time it is invoked.
 */
package com.cydeno.fantasyleague.teams

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TeamsFragmentViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
