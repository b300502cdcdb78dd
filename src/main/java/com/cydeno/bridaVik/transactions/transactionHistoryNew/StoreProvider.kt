/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces that owner to be
 * resolved.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value
            .viewModelStore
    }
}
