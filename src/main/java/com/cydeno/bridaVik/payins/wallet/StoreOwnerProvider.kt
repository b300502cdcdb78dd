/*
 * Calls the given provider and casts its result to ViewModelStoreOwner; any other result fails the
 * cast.
 */
package com.cydeno.bridaVik.payins.wallet

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
