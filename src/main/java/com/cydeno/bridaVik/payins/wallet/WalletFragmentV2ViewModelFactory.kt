/*
 * Chooses the ViewModelProvider.Factory. The owner's default factory is used when the owner has
 * one. Otherwise the fragment's default factory is used.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class WalletFragmentV2ViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }

        // Fallback when the owner has no default factory of its own.
        return fragment.defaultViewModelProviderFactory
    }
}
