/*
 * Chooses the ViewModelProvider.Factory for view model creation, favouring the lazily resolved
 * owner's default factory over the fragment's own.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FactorySupplier(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner implementing HasDefaultViewModelProviderFactory supplies its default factory.
        // For any other owner the fragment's defaultViewModelProviderFactory is returned, and
        // reading lazy.value forces the owner on first use.
        return if (lazy.value is HasDefaultViewModelProviderFactory)
            ((lazy.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
                ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }

}
