/*
 * Supplies the lazily resolved owner's ViewModelStore, forcing the owner only when the store is
 * requested.
 */
package com.cydeno.authentication.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class UserBlockBottomSheetViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
