/*
 * Supplies a ViewModelProvider.Factory on demand. It resolves the lazy ViewModelStoreOwner at that
 * moment and uses the owner's default factory when it provides one, otherwise the fragment's
 * default factory.
 */
package com.cydeno.user.submitIncome

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SubmitIncomeBottomSheetViewModelFactory(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    /**
     * Reading lazy.value here resolves the owner only when the factory is first requested, not
     * when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = ((lazy.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory
}
