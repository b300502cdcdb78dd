/*
 * Reads the view model store from the lazily resolved owner, forcing that owner's creation on
 * first call.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EpisodesSynopsisBottomSheetViewModelsDefault3(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
