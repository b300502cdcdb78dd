/*
 * Reads the ViewModelStore from the lazy owner, resolving the owner on first call.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }

}
