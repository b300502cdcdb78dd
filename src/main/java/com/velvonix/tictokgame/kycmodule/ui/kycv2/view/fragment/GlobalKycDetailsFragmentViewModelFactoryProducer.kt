package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * GlobalKycDetailsFragmentViewModelFactoryProducer
 *
 * Supplies the ViewModelProvider.Factory for the view model of GlobalKycDetailsFragment.
 */
class GlobalKycDetailsFragmentViewModelFactoryProducer(
    /**
     * Fragment whose default factory is used as a fallback.
     */
    private val fragment: Fragment,

    /**
     * Lazy reference to the ViewModelStoreOwner that provides the factory.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Provides the ViewModelProvider.Factory.
     *
     * This implementation follows this resolution order:
     * 1. Factory from the provided ViewModelStoreOwner
     * 2. Default factory from the fragment itself (fallback)
     *
     * @return ViewModelProvider.Factory for ViewModel creation
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Get the ViewModelStoreOwner from the lazy reference
        val owner = ownerLazy.value

        // First priority: Use the factory from the owner
        return if (owner is HasDefaultViewModelProviderFactory) {
            // Unlike the extras producer, there is no Empty case. An owner without a default
            // factory falls back to the fragment's own factory, so a factory is always returned.
            // The lazy owner is first resolved here.
            owner.defaultViewModelProviderFactory
        } else {
            // Fallback to fragment's default factory
            fragment.defaultViewModelProviderFactory
        }
    }
}
