/*
 * Picks the view model factory. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's own default factory. Each call reads
 * ownerLazy.value, so the owner is resolved on the first call.
 */
package com.cydeno.user.userProfile.view.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, else the fragment's.
 */
internal class MainProfileFragmentViewModelDefault5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
