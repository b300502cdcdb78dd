/*
 * Casts the producer's result to ViewModelStoreOwner; a result that is not an owner throws
 * ClassCastException when invoked.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner

internal class UnlockContentBottomSheetOwnerProvider(private val producer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
