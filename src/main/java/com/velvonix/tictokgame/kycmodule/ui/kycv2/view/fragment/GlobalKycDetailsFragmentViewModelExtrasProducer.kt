package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * GlobalKycDetailsFragmentViewModelExtrasProducer
 *
 * Supplies the CreationExtras for the view model of GlobalKycDetailsFragment.
 */
class GlobalKycDetailsFragmentViewModelExtrasProducer(

        /**
         * Custom extras producer. If it returns extras, they are used directly.
         */
        private val extrasProducer: (() -> CreationExtras)?,


        /**
         * Lazy reference to the ViewModelStoreOwner that provides the extras.
         */
        private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Provides the CreationExtras.
     *
     * This implementation follows this resolution order:
     * 1. Custom extrasProducer if provided
     * 2. Extras from the provided ViewModelStoreOwner
     * 3. Empty extras
     *
     * @return CreationExtras for ViewModel creation
     */
    override fun invoke(): CreationExtras {
        // First check if custom extras producer is provided
        extrasProducer?.invoke()?.let { return it }

        // Get the ViewModelStoreOwner from the lazy reference
        val owner = ownerLazy.value

        // Cast to HasDefaultViewModelProviderFactory to access defaultViewModelCreationExtras
        return if (owner is HasDefaultViewModelProviderFactory) {
            // Reached only when no extrasProducer was passed. The owner is resolved here, on first
            // use, rather than at construction. An owner that does not implement
            // HasDefaultViewModelProviderFactory gets CreationExtras.Empty instead of an
            // exception.
            owner.defaultViewModelCreationExtras
        } else {
            // Fallback to default if owner doesn't implement HasDefaultViewModelProviderFactory
            CreationExtras.Empty
        }
    }
}
