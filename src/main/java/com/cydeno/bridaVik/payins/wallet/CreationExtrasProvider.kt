package com.cydeno.bridaVik.payins.wallet

import androidx.fragment.app.b
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Explicit producer wins, then default extras when b(ownerLazy) is a
     * HasDefaultViewModelProviderFactory, else CreationExtras.Empty; never null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (b(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
