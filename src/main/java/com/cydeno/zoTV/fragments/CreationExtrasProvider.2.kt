package com.cydeno.zoTV.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Explicit extras win. Otherwise the owner's defaults are used, or empty extras when the owner
     * has no default factory.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke()
            ?: lazyOwner.value.let { viewModelStoreOwner ->
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
