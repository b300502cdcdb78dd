package com.cydeno.user.userProfile.view.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the given producer.
 */
internal class MainProfileFragmentViewModelDefault2(
    private val storeOwnerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return storeOwnerProducer() as ViewModelStoreOwner
    }
}
