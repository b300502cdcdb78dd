/*
 * Defers producing the view model store owner until invoked, calling the wrapped function on each
 * call.
 */
package com.cydeno.bridaVik.payins.addCash

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val function: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return function()
    }

}
