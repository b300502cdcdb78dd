/*
 * Produces a ViewModelStore by calling ownerProducer and casting its result to
 * ViewModelStoreOwner.
 */
package com.cydeno.fantasyleague.privateContest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ViewModelStoreProducer(val ownerProducer: () -> Any?) : () -> ViewModelStore {
    /**
     * The owner is looked up on each call and not cached; a null result or one that is not a
     * ViewModelStoreOwner makes the cast throw.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
