/*
 * Picks the CreationExtras used when a view model is created, falling back step by step until it
 * reaches empty extras.
 */
package com.cydeno.user.userProfile.view.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SuperstarProfileExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is resolved only when no explicit provider was given, and an owner without a
     * default factory yields empty extras.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
