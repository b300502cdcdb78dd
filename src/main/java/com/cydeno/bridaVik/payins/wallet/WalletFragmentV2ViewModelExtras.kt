/*
 * Builds CreationExtras for a ViewModel. An explicit producer's result comes first, then the
 * owner's default extras if the owner has a default factory, and otherwise CreationExtras.Empty.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class WalletFragmentV2ViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        extrasProducer?.invoke()?.let { return it }

        // The owner's Lazy is only evaluated when the producer gave no extras.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
