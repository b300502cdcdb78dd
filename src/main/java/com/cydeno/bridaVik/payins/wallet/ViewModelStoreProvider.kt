package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Looks the store up again on every call and never caches it itself.
 */
internal class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the lazily produced owner before reading its store.
        return ownerLazy.value.viewModelStore
    }
}
