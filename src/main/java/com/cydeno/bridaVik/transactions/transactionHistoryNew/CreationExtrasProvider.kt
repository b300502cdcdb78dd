/*
 * Supplies ViewModel CreationExtras on demand: the producer's result wins, else the owner's
 * default extras if it offers a default factory, else CreationExtras.Empty; the owner is resolved
 * only on fallback.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider (
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
