/*
 * Calls the producer again on each invoke and returns that owner's ViewModelStore.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        // The cast throws ClassCastException when the producer returns anything other than a
        // ViewModelStoreOwner.
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}
