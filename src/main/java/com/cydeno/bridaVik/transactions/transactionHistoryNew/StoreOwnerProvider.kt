/*
 * Function object that calls the given owner producer on every invocation and returns its result.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
