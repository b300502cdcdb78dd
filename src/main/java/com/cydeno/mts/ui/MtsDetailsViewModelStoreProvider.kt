/*
 * Resolves the ViewModelStore lazily: each invocation calls the owner producer and reads that
 * owner's current store.
 */
package com.cydeno.mts.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MtsDetailsViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
