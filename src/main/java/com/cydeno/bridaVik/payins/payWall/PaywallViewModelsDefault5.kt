/*
 * Chooses the view model factory for the fragment, based on the lazily resolved owner.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PaywallViewModelsDefault5(val fragment: Fragment, val ownerProducer: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    /**
     * An owner with a default factory supplies its own; any other owner falls back to the
     * fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = if (ownerProducer.value is HasDefaultViewModelProviderFactory) {
        (ownerProducer.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    } else {
        fragment.defaultViewModelProviderFactory
    }
}
