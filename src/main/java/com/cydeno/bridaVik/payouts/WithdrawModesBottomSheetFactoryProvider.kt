/*
 * Picks the ViewModelProvider.Factory for a ViewModel whose store owner is resolved lazily.
 */
package com.cydeno.bridaVik.payouts

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WithdrawModesBottomSheetFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when it provides one, otherwise the fragment's default
        // factory; reading lazy.value here forces the owner to be resolved.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
