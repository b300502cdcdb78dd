package com.cydeno.zoTV.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The owner is resolved only when the store is first requested.
     */
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
