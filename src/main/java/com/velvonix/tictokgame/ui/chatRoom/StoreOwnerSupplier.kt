/*
 * Adapts a function returning a ViewModelStoreOwner subtype into a plain owner supplier.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier<out VM>(private val supplier: () -> VM): () -> ViewModelStoreOwner where VM : ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return supplier()
    }

}
