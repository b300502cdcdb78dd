/*
 * Produces the CreationExtras used when a view model is created, preferring the explicit provider
 * when one is given.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ExtrasSupplier(
    private val provider: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With no provider, the owner's default extras are used if it implements
        // HasDefaultViewModelProviderFactory, else CreationExtras.Empty. The first read of
        // lazy.value resolves the owner.
        return provider?.invoke()
            ?: (if (lazy.value is HasDefaultViewModelProviderFactory)
                (lazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty)
    }

}
