/*
 * Resolves a ViewModelStore lazily: each call runs the owner producer and returns that owner's
 * store.
 */
package com.cydeno.gt.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore
}
