/*
 * Casts whatever the invoker returns to a store owner; any other type throws ClassCastException.
 */
package com.velvonix.tictokgame.ui.baazi

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val invoker: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return invoker.invoke() as ViewModelStoreOwner
    }
}
