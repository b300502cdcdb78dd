/*
 * Supplies a ViewModelProvider.Factory: the owner's default factory when the owner has one,
 * otherwise the fragment's own default factory; reading ownerLazy here forces the owner to be
 * resolved.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider (
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
