/*
 * Builds a deferred CreationExtras supplier used when a ViewModel is created.
 */
package com.cydeno.bridaVik.payins.netbanking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun CreationExtrasProvider(extrasProducer: (() -> CreationExtras)?, lazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    return {
        // Fallback order: the explicit producer, then the owner's default extras if it has a
        // default factory, else Empty.
        extrasProducer?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
