/*
 * Resolves a ViewModelStore lazily through an owner-producing function.
 */
package com.cydeno.deviceauthenication.devicebinding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The owner is fetched on every invoke, so each call returns the store of whichever owner
        // the producer yields at that moment.
        return ownerProducer.invoke().viewModelStore
    }
}
