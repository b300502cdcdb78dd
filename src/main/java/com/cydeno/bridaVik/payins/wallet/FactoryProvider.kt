package com.cydeno.bridaVik.payins.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.b
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Prefers the default factory of b(ownerLazy); when that lacks
     * HasDefaultViewModelProviderFactory, falls back to the fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = b(ownerLazy)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
