/*
 * Works out the creation extras used to build a view model, trying three sources in a fixed order
 * of priority.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PaymentBottomSheetViewModelsDefault4(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Prefers the explicit producer, then the owner's default extras, else empty extras.
    override fun invoke(): CreationExtras {
        // Falls through to the owner both when no producer is given and when the producer returns
        // null.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // An owner that does not support default factories yields empty extras instead of failing.
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
