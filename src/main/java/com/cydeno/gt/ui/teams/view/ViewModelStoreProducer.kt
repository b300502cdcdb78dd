/*
 * Looks up the store lazily: each call asks the producer for the owner and returns that owner's
 * ViewModelStore.
 */
package com.cydeno.gt.ui.teams.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
