/*
 * Delegates to the wrapped producer on every call, without caching its result.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner

class PaymentBottomSheetViewModelsDefault2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
