/*
 * Casts each result of the wrapped function to ViewModelStoreOwner, so a null or other result
 * throws when invoked.
 */
package com.cydeno.zoTV.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
