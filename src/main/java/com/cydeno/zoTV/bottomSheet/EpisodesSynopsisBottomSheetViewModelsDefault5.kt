/*
 * Picks the view model factory, trying the lazily resolved owner's default factory first and
 * falling back to the fragment's own.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EpisodesSynopsisBottomSheetViewModelsDefault5 protected constructor() : () -> ViewModelProvider.Factory {
    /**
     * Both lateinit fields must be assigned before invoke runs; reading either one unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment

    lateinit var ownerLazy: Lazy<ViewModelStoreOwner>

    // Uses the owner's default factory when available, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner lacks default factory support, for example an owner that only
        // implements ViewModelStoreOwner.
        return fragment.defaultViewModelProviderFactory
    }
}
