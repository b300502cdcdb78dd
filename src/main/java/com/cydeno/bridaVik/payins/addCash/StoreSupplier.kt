/*
 * Returns the viewModelStore of a lazily held owner. The first invoke forces the Lazy, and later
 * calls reuse that same owner.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreSupplier(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return lazy.value
            .viewModelStore
    }

}
