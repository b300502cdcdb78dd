/*
 * Forwards each call to the wrapped producer, returning whatever ViewModelStoreOwner it yields at
 * that moment.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner

class EpisodesSynopsisBottomSheetViewModelsDefault2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
