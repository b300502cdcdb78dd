/*
 * Calls the producer on every invoke, so the store owner is only obtained on demand.
 */
package com.cydeno.zoTV.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
