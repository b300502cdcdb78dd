/*
 * Calls the wrapped producer and returns its ViewModelStoreOwner on every invocation.
 */
package com.velvonix.tictokgame.spinner

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
