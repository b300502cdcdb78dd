/*
 * Calls the wrapped provider on every invoke and returns whatever ViewModelStoreOwner it yields,
 * without caching it.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerSupplier(private val provider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }

}
