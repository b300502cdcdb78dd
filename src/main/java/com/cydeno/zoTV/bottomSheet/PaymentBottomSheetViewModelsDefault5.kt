/*
 * Selects the view model factory, preferring the default factory of the lazily resolved owner and
 * otherwise using the fragment's default factory.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PaymentBottomSheetViewModelsDefault5(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Uses the owner's default factory when available, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the lazy value here creates the owner if it has not been created yet.
        val owner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Used whenever the owner does not implement HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
