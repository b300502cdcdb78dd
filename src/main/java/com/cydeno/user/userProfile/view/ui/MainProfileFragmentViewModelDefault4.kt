/*
 * Produces the CreationExtras for a view model request from three sources, in order: the
 * producer's result, then the owner's default extras if the owner has a default factory, then
 * CreationExtras.Empty. ownerLazy is resolved only when there is no producer.
 */
package com.cydeno.user.userProfile.view.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras: the producer's, else the owner's defaults, else empty ones.
 */
internal class MainProfileFragmentViewModelDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
