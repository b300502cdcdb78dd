/*
 * Returns the lazy owner's ViewModelStore; the first invoke initializes that owner.
 */
package com.velvonix.tictokgame.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
