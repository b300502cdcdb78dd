package com.cydeno.user.userProfile.view.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
internal class MainProfileFragmentViewModelDefault3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading the lazy here resolves the owner on first use, not at construction.
        return ownerLazy.value.viewModelStore
    }
}
